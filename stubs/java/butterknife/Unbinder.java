// Stand-in for ButterKnife 8's butterknife.Unbinder (the runtime is an AAR that cannot be had here).
package butterknife;

/** Undoes a binding made by {@link ButterKnife#bind}. */
public interface Unbinder {
    void unbind();

    /** A binding with nothing to undo. */
    Unbinder EMPTY = new Unbinder() {
        @Override public void unbind() {
        }
    };
}

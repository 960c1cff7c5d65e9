// Stand-in for the ButterKnife runtime: ButterKnife 6 (inject, Finder, Injector) and 8 (bind, Unbinder) in one class.
package butterknife;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds views to fields and listeners to methods. For each class of the target (from the top
 * superclass down) it runs the class's generated {@code _ViewBinding} or {@code $$ViewInjector}
 * when there is one, and otherwise binds the class's own {@code @BindView}/{@code @InjectView}
 * fields and {@code @OnClick}/{@code @OnItemClick}/{@code @OnTextChanged} methods by reflection.
 * Those annotations have class retention, so they are read from the class file.
 */
public final class ButterKnife {
    private ButterKnife() {
    }

    /** ButterKnife 6: the interface of the generated {@code $$ViewInjector} classes. */
    public interface Injector<T> {
        void inject(Finder finder, T target, Object source);

        void reset(T target);
    }

    /** ButterKnife 6: finds views in a view or an activity. */
    public enum Finder {
        VIEW {
            @Override protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }

            @Override protected Context getContext(Object source) {
                return ((View) source).getContext();
            }
        },
        ACTIVITY {
            @Override protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }

            @Override protected Context getContext(Object source) {
                return (Activity) source;
            }
        };

        public <T> T findRequiredView(Object source, int id, String who) {
            T view = findOptionalView(source, id, who);
            if (view == null) {
                throw new IllegalStateException("Required view '" + entryName(getContext(source), id)
                        + "' with ID " + id + " for " + who
                        + " was not found. If this view is optional add '@Optional' annotation.");
            }
            return view;
        }

        public <T> T findOptionalView(Object source, int id, String who) {
            View view = findView(source, id);
            return castView(view, id, who);
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }

        protected abstract View findView(Object source, int id);

        protected abstract Context getContext(Object source);
    }

    private static final Map<Class<?>, Object> GENERATED = new HashMap<>();
    private static final Map<Class<?>, List<Member>> ANNOTATED = new HashMap<>();
    private static final Object NONE = new Object();

    // ButterKnife 6

    public static void inject(Activity target) {
        bindAll(target, target, Finder.ACTIVITY, target.getWindow().getDecorView());
    }

    public static void inject(Object target, View source) {
        bindAll(target, source, Finder.VIEW, source);
    }

    // ButterKnife 8

    public static Unbinder bind(Activity target) {
        return bindAll(target, target, Finder.ACTIVITY, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return bindAll(target, target, Finder.VIEW, target);
    }

    public static Unbinder bind(Object target, View source) {
        return bindAll(target, source, Finder.VIEW, source);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View view, int id) {
        return (T) view.findViewById(id);
    }

    /**
     * The library runs only the generated binding of the nearest class that has one, which binds
     * that class's superclasses itself. When no class has one, it binds nothing. This stub runs
     * one binding for each class in the chain, top superclass first. It binds annotated members by
     * reflection where a class has no generated binding.
     */
    private static Unbinder bindAll(Object target, Object source, Finder finder, View root) {
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = target.getClass(); c != null && !isFramework(c.getName());
                c = c.getSuperclass()) {
            chain.add(c);
        }
        Collections.reverse(chain);
        final List<Unbinder> parts = new ArrayList<>();
        for (Class<?> c : chain) {
            Unbinder part = bindGenerated(c, target, source, finder, root);
            if (part == null) {
                part = bindAnnotated(c, target, root);
            }
            if (part != null) {
                parts.add(part);
            }
        }
        return parts.isEmpty() ? Unbinder.EMPTY : new Unbinder() {
            @Override public void unbind() {
                for (int i = parts.size() - 1; i >= 0; i--) {
                    parts.get(i).unbind();
                }
            }
        };
    }

    private static boolean isFramework(String name) {
        return name.startsWith("android.") || name.startsWith("androidx.")
                || name.startsWith("java.") || name.startsWith("javax.")
                || name.startsWith("kotlin.") || name.startsWith("dalvik.");
    }

    @SuppressWarnings("unchecked")
    private static Unbinder bindGenerated(Class<?> cls, final Object target, Object source,
            Finder finder, View root) {
        Object generated = generated(cls);
        try {
            if (generated instanceof Constructor) {
                return (Unbinder) ((Constructor<?>) generated).newInstance(target, root);
            }
            if (generated instanceof Class) {
                final Injector<Object> injector =
                        (Injector<Object>) ((Class<?>) generated).getDeclaredConstructor().newInstance();
                injector.inject(finder, target, source);
                return new Unbinder() {
                    @Override public void unbind() {
                        injector.reset(target);
                    }
                };
            }
            return null;
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind views for " + cls.getName(), e);
        }
    }

    private static Object generated(Class<?> cls) {
        synchronized (GENERATED) {
            Object generated = GENERATED.get(cls);
            if (generated == null) {
                generated = findGenerated(cls);
                GENERATED.put(cls, generated);
            }
            return generated;
        }
    }

    private static List<Member> annotated(Class<?> cls) {
        synchronized (ANNOTATED) {
            List<Member> members = ANNOTATED.get(cls);
            if (members == null) {
                members = readAnnotatedMembers(cls);
                ANNOTATED.put(cls, members);
            }
            return members;
        }
    }

    private static Object findGenerated(Class<?> cls) {
        ClassLoader loader = cls.getClassLoader();
        try {
            Class<?> binding = Class.forName(cls.getName() + "_ViewBinding", true, loader);
            for (Constructor<?> c : binding.getConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                if (p.length == 2 && p[0].isAssignableFrom(cls) && p[1] == View.class) {
                    return c;
                }
            }
        } catch (ClassNotFoundException ignored) {
            // no ButterKnife 8 binding for this class
        }
        try {
            return Class.forName(cls.getName() + "$$ViewInjector", true, loader);
        } catch (ClassNotFoundException ignored) {
            return NONE;
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new RuntimeException(t);
    }

    static String entryName(Context context, int id) {
        try {
            return context.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    // Reflective binding of annotated members

    private static Unbinder bindAnnotated(Class<?> cls, final Object target, View root) {
        List<Member> members = annotated(cls);
        if (members.isEmpty()) {
            return null;
        }
        final List<Runnable> undo = new ArrayList<>();
        try {
            for (Member m : members) {
                if (m.method) {
                    bindMethod(cls, target, root, m, undo);
                } else {
                    bindField(cls, target, root, m, undo);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind views for " + cls.getName(), e);
        }
        return new Unbinder() {
            // Here a second unbind does nothing, because undo is emptied after the first. The
            // library's generated unbind throws IllegalStateException once its bindings are
            // cleared.
            @Override public void unbind() {
                for (Runnable r : undo) {
                    r.run();
                }
                undo.clear();
            }
        };
    }

    private static void bindField(Class<?> cls, final Object target, View root, Member m,
            List<Runnable> undo) throws ReflectiveOperationException {
        Ann bind = m.find("Lbutterknife/BindView;", "Lbutterknife/InjectView;");
        if (bind == null) {
            return;
        }
        int id = ((Number) bind.values.get("value")).intValue();
        // The library rejects private or static fields when the app is built. Here setAccessible
        // lets this stub bind them.
        final Field field = cls.getDeclaredField(m.name);
        field.setAccessible(true);
        View view = root.findViewById(id);
        String who = "field '" + m.name + "'";
        if (view == null && !m.isOptional()) {
            throw new IllegalStateException("Required view '" + entryName(root.getContext(), id)
                    + "' with ID " + id + " for " + who + " was not found. If this view is optional"
                    + " add '@Nullable' (fields) or '@Optional' (methods) annotation.");
        }
        if (view != null && !field.getType().isInstance(view)) {
            throw new IllegalStateException("View '" + entryName(root.getContext(), id) + "' with ID "
                    + id + " for " + who + " was of the wrong type (" + view.getClass().getName()
                    + ", expected " + field.getType().getName() + ").");
        }
        field.set(target, view);
        undo.add(new Runnable() {
            @Override public void run() {
                try {
                    field.set(target, null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    private static void bindMethod(Class<?> cls, final Object target, View root, Member m,
            List<Runnable> undo) throws ReflectiveOperationException {
        Ann ann = m.find("Lbutterknife/OnClick;", "Lbutterknife/OnItemClick;",
                "Lbutterknife/OnTextChanged;");
        // Only click, item click and text change listeners are bound. Any other ButterKnife
        // listener annotation, which the library supports, makes this stub throw instead.
        if (ann == null) {
            for (Ann other : m.anns) {
                if (other.type.startsWith("Lbutterknife/On")) {
                    throw new UnsupportedOperationException("The ButterKnife stand-in does not bind "
                            + other.type + " (" + cls.getName() + "." + m.name + ")");
                }
            }
            return;
        }
        // The library rejects private or static listener methods when the app is built. This stub
        // invokes any declared method whose descriptor matches.
        final Method method = findMethod(cls, m.name, m.desc);
        method.setAccessible(true);
        for (int id : ids(ann.values.get("value"))) {
            View view = id == View.NO_ID ? root : root.findViewById(id);
            if (view == null) {
                if (m.isOptional()) {
                    continue;
                }
                throw new IllegalStateException("Required view '" + entryName(root.getContext(), id)
                        + "' with ID " + id + " for method '" + m.name + "' was not found. If this"
                        + " view is optional add '@Nullable' (fields) or '@Optional' (methods)"
                        + " annotation.");
            }
            if (ann.type.equals("Lbutterknife/OnClick;")) {
                final View v = view;
                v.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View clicked) {
                        call(method, target, clicked);
                    }
                });
                undo.add(new Runnable() {
                    @Override public void run() {
                        v.setOnClickListener(null);
                    }
                });
            } else if (ann.type.equals("Lbutterknife/OnItemClick;")) {
                final AdapterView<?> v = (AdapterView<?>) view;
                v.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(AdapterView<?> parent, View item, int position,
                            long rowId) {
                        call(method, target, parent, item, position, rowId);
                    }
                });
                undo.add(new Runnable() {
                    @Override public void run() {
                        v.setOnItemClickListener(null);
                    }
                });
            } else {
                Object callback = ann.values.get("callback");
                final String when = callback == null ? "TEXT_CHANGED" : (String) callback;
                final TextView v = (TextView) view;
                final TextWatcher watcher = new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count,
                            int after) {
                        if (when.equals("BEFORE_TEXT_CHANGED")) {
                            call(method, target, s, start, count, after);
                        }
                    }

                    @Override public void onTextChanged(CharSequence s, int start, int before,
                            int count) {
                        if (when.equals("TEXT_CHANGED")) {
                            call(method, target, s, start, before, count);
                        }
                    }

                    @Override public void afterTextChanged(Editable s) {
                        if (when.equals("AFTER_TEXT_CHANGED")) {
                            call(method, target, s);
                        }
                    }
                };
                v.addTextChangedListener(watcher);
                undo.add(new Runnable() {
                    @Override public void run() {
                        v.removeTextChangedListener(watcher);
                    }
                });
            }
        }
    }

    private static int[] ids(Object value) {
        if (value == null) {
            return new int[] {View.NO_ID};
        }
        List<?> list = value instanceof List ? (List<?>) value : Collections.singletonList(value);
        int[] ids = new int[list.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((Number) list.get(i)).intValue();
        }
        return ids;
    }

    /** Calls the listener method, giving each parameter the first unused argument of its type. */
    private static void call(Method method, Object target, Object... args) {
        // The library's annotation processor matches listener parameters to arguments when the app
        // is built. This stub matches them on each call, so a parameter that no argument fits
        // fails only when the listener fires.
        Class<?>[] types = method.getParameterTypes();
        Object[] actual = new Object[types.length];
        boolean[] used = new boolean[args.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> type = box(types[i]);
            for (int j = 0; j < args.length; j++) {
                if (!used[j] && args[j] != null && type.isInstance(args[j])) {
                    actual[i] = args[j];
                    used[j] = true;
                    break;
                }
            }
            if (actual[i] == null && types[i].isPrimitive()) {
                throw new IllegalStateException("No listener argument fits parameter " + (i + 1)
                        + " of " + method);
            }
        }
        try {
            method.invoke(target, actual);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == char.class) {
            return Character.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        return Byte.class;
    }

    private static Method findMethod(Class<?> cls, String name, String desc)
            throws NoSuchMethodException {
        for (Method method : cls.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                StringBuilder d = new StringBuilder("(");
                for (Class<?> p : method.getParameterTypes()) {
                    d.append(descriptor(p));
                }
                d.append(')').append(descriptor(method.getReturnType()));
                if (d.toString().equals(desc)) {
                    return method;
                }
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + name + desc);
    }

    private static String descriptor(Class<?> c) {
        if (c.isArray()) {
            return "[" + descriptor(c.getComponentType());
        }
        if (!c.isPrimitive()) {
            return "L" + c.getName().replace('.', '/') + ";";
        }
        if (c == void.class) {
            return "V";
        }
        if (c == boolean.class) {
            return "Z";
        }
        if (c == long.class) {
            return "J";
        }
        return String.valueOf(Character.toUpperCase(c.getName().charAt(0)));
    }

    // Class file reading (the ButterKnife annotations are not visible to reflection)

    private static final class Ann {
        final String type;
        final Map<String, Object> values = new HashMap<>();

        Ann(String type) {
            this.type = type;
        }
    }

    private static final class Member {
        boolean method;
        String name;
        String desc;
        final List<Ann> anns = new ArrayList<>();

        Ann find(String... types) {
            for (Ann a : anns) {
                for (String t : types) {
                    if (a.type.equals(t)) {
                        return a;
                    }
                }
            }
            return null;
        }

        boolean isOptional() {
            for (Ann a : anns) {
                if (a.type.endsWith("/Nullable;") || a.type.equals("Lbutterknife/Optional;")) {
                    return true;
                }
            }
            return false;
        }
    }

    private static List<Member> readAnnotatedMembers(Class<?> cls) {
        List<Member> result = new ArrayList<>();
        String resource = "/" + cls.getName().replace('.', '/') + ".class";
        try (InputStream raw = cls.getResourceAsStream(resource)) {
            if (raw == null) {
                return result;
            }
            DataInputStream in = new DataInputStream(raw);
            in.readInt();
            in.readUnsignedShort();
            in.readUnsignedShort();
            Object[] cp = readConstantPool(in);
            in.readUnsignedShort();
            in.readUnsignedShort();
            in.readUnsignedShort();
            int interfaces = in.readUnsignedShort();
            for (int i = 0; i < interfaces; i++) {
                in.readUnsignedShort();
            }
            for (int kind = 0; kind < 2; kind++) {
                int count = in.readUnsignedShort();
                for (int i = 0; i < count; i++) {
                    Member m = new Member();
                    m.method = kind == 1;
                    in.readUnsignedShort();
                    m.name = (String) cp[in.readUnsignedShort()];
                    m.desc = (String) cp[in.readUnsignedShort()];
                    int attributes = in.readUnsignedShort();
                    for (int a = 0; a < attributes; a++) {
                        String attr = (String) cp[in.readUnsignedShort()];
                        int length = in.readInt();
                        if (attr.equals("RuntimeVisibleAnnotations")
                                || attr.equals("RuntimeInvisibleAnnotations")) {
                            int n = in.readUnsignedShort();
                            for (int k = 0; k < n; k++) {
                                m.anns.add(readAnnotation(in, cp));
                            }
                        } else {
                            in.readFully(new byte[length]);
                        }
                    }
                    for (Ann a : m.anns) {
                        if (a.type.startsWith("Lbutterknife/")) {
                            result.add(m);
                            break;
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Unable to read " + resource, e);
        }
        return result;
    }

    private static Object[] readConstantPool(DataInputStream in) throws IOException {
        Object[] cp = new Object[in.readUnsignedShort()];
        for (int i = 1; i < cp.length; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1:
                    cp[i] = in.readUTF();
                    break;
                case 3:
                    cp[i] = in.readInt();
                    break;
                case 4:
                    cp[i] = in.readFloat();
                    break;
                case 5:
                    cp[i++] = in.readLong();
                    break;
                case 6:
                    cp[i++] = in.readDouble();
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    in.readUnsignedShort();
                    break;
                case 15:
                    in.readUnsignedByte();
                    in.readUnsignedShort();
                    break;
                case 9: case 10: case 11: case 12: case 17: case 18:
                    in.readInt();
                    break;
                default:
                    throw new IOException("Unknown constant pool tag " + tag);
            }
        }
        return cp;
    }

    private static Ann readAnnotation(DataInputStream in, Object[] cp) throws IOException {
        Ann ann = new Ann((String) cp[in.readUnsignedShort()]);
        int pairs = in.readUnsignedShort();
        for (int i = 0; i < pairs; i++) {
            String name = (String) cp[in.readUnsignedShort()];
            ann.values.put(name, readValue(in, cp));
        }
        return ann;
    }

    private static Object readValue(DataInputStream in, Object[] cp) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            case 'e':
                in.readUnsignedShort();
                return cp[in.readUnsignedShort()];
            case 'c':
                return cp[in.readUnsignedShort()];
            case '@':
                return readAnnotation(in, cp);
            case '[':
                int n = in.readUnsignedShort();
                List<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    list.add(readValue(in, cp));
                }
                return list;
            default:
                return cp[in.readUnsignedShort()];
        }
    }
}

// Stand-in for support-v4's android.support.v4.content.WakefulBroadcastReceiver.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

/** A receiver that holds a wake lock while the service it starts handles the intent. */
public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {
    private static final String EXTRA_WAKE_LOCK_ID = "android.support.content.wakelockid";
    private static final SparseArray<PowerManager.WakeLock> ACTIVE_WAKE_LOCKS = new SparseArray<>();
    private static int nextId = 1;

    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (ACTIVE_WAKE_LOCKS) {
            int id = nextId;
            nextId++;
            if (nextId <= 0) {
                nextId = 1;
            }
            intent.putExtra(EXTRA_WAKE_LOCK_ID, id);
            ComponentName component = context.startService(intent);
            if (component == null) {
                return null;
            }
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock lock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    "wake:" + component.flattenToShortString());
            lock.setReferenceCounted(false);
            lock.acquire(60 * 1000);
            ACTIVE_WAKE_LOCKS.put(id, lock);
            return component;
        }
    }

    /** Releases the wake lock taken for this intent; false when it carries none. */
    public static boolean completeWakefulIntent(Intent intent) {
        int id = intent.getIntExtra(EXTRA_WAKE_LOCK_ID, 0);
        if (id == 0) {
            return false;
        }
        synchronized (ACTIVE_WAKE_LOCKS) {
            PowerManager.WakeLock lock = ACTIVE_WAKE_LOCKS.get(id);
            // An id with no lock held here still gives true; the support library also logs a
            // warning in that case, which this stub does not.
            if (lock != null) {
                lock.release();
                ACTIVE_WAKE_LOCKS.remove(id);
            }
            return true;
        }
    }
}

/*
 * Packs several deferred tasks into one Runnable. The constructor stores an integer selector and a
 * target, and each run casts the target to the type that selector expects and performs its task.
 * The selector-3 task is the largest: on API 33 and above it resolves a locale list and, if the
 * list is empty, pushes stored tags to the system locale service. It then enables a service
 * component, and whatever the SDK level it finally sets g.e_2.f_4.
 */
package app.dispatch;

import D0.z_2;

import H0.n_2;

import P.k_2;

import S3.l_2;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import g.r_2;

import im.threads.ui.adapters.ImagesAdapter;

import java.lang.ref.WeakReference;

import ru.galvofen.lifestyle.ui.view.calendar.CalendarView;

// Runs one of several deferred actions, chosen by switchingField, on the target object.
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 4 each have their own case; every other value, negative ones included, goes to
     * the default branch.
     */
    public final int switchingField;
    /**
     * A target whose type does not match the selector throws ClassCastException when run executes,
     * not at construction.
     */
    public final Object target;

    public DispatchRunnable(int switchingField, Object target) {
        this.switchingField = switchingField;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (switchingField) {
            case 0:
                CalendarView.dispatchScroll((CalendarView) target);
                return;
            case 1:
                {
                    n_2 task = (n_2) target;
                    task.C = true;
                    task.D();
                    return;
                }
            case 2:
                {
                    l_2 holder = (l_2) target;
                    z_2 action = new z_2(holder);
                    holder.d.f(action);
                    return;
                }
            case 3:
                // Below API 33 the whole locale and component block is skipped, and only the
                // g.e_2.f_4 assignment runs.
                if (Build.VERSION.SDK_INT >= 33) {
                    Context context = (Context) target;
                    ComponentName name = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Runs only while the component's state is not 1; the final
                    // setComponentEnabledSetting call sets it to 1, so a later run with that state
                    // unchanged skips this block.
                    if (context.getPackageManager().getComponentEnabledSetting(name) != 1) {
                        P.i_2 locales;
                        resolve: {
                            // When P.a_2.a() is true the list comes from live delegates in
                            // g.e_2.g_5; otherwise it is the stored g.e_2.c, with P.i_2.b standing
                            // in when that is null.
                            if (P.a_2.a()) {
                                u.b_2<WeakReference<g.e_2>> delegates = g.e_2.g_5;
                                u.e_2 iterator = delegates.new a_2();
                                while (true) {
                                    Object systemService;
                                    // Cleared references and delegates with no context are
                                    // skipped, and the first delegate that has a context decides
                                    // the result. For example, with [cleared, A whose locale
                                    // service is null, B], the loop stops at A and yields P.i_2.b
                                    // without ever reaching B.
                                    if (iterator.hasNext()) {
                                        g.e_2 delegate = (g.e_2) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = delegate.g();
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        systemService = delegateContext.getSystemService("locale");
                                    } else {
                                        systemService = null;
                                    }
                                    if (systemService != null) {
                                        LocaleList list = g.e_2.b_2.a(systemService);
                                        locales = new P.i_2(new k_2(list));
                                        break resolve;
                                    }
                                    break;
                                }
                                locales = P.i_2.b;
                            } else {
                                locales = g.e_2.c;
                                if (locales == null) {
                                    locales = P.i_2.b;
                                }
                            }
                        }
                        // Only an empty list causes the tags from r_2.b to be copied into the
                        // system locale service. If that service is missing, nothing is copied,
                        // but the component below is still enabled.
                        if (locales.a.isEmpty()) {
                            String tags = r_2.b(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                g.e_2.b_2.b(localeManager, g.e_2.a_2.a(tags));
                            }
                        }
                        context.getPackageManager().setComponentEnabledSetting(name, 1, 1);
                    }
                }
                // Set on every run of this case, whatever the SDK level or the component's state.
                g.e_2.f_4 = true;
                return;
            case 4:
                ImagesAdapter.a((ImagesAdapter) target);
                return;
            // Any selector outside 0 to 4 lands here and calls i(2) on the target cast to z1.f_2.
            default:
                ((z1.f_2) target).i(2);
                return;
        }
    }
}

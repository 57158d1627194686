/*
 * Bundles several unrelated deferred actions into one Runnable: the integer kind picks a branch,
 * and the untyped target is cast to the type that branch expects. A caller builds the task with a
 * kind and a matching target, then hands it to whatever runs Runnables. A target of the wrong type
 * for its kind fails with ClassCastException only when run() executes, not at construction. The
 * branches start a pending action, post a linked-accounts onboarding event, run a one-shot back
 * callback, do a Firebase Messaging startup step, call a voice-record helper, copy animation
 * progress into a layer, or restart a repeating animation.
 */
package app.background.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import app.animation.AnimatedDrawable;
import app.animation.layers.Layer;
import app.callbacks.OnBackInvoker;
import app.core2.NavigationHelper;
import app.profile3.ShowLinkedAccountsOnboardEvent;
import app.tasks.TaskCompletion;
import app.tasks.TaskFactory;
import app.ui.progress.RepeatingAnimation;
import app.utils.DimensionUtils;
import app.viewmodel.ProfileViewModel;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.u_2;
import im.threads.ui.views.recordview.VoiceRecordAnimationHelper;
import onboard.animation.OnboardPage;
import ru.galvofen.lifestyle.databinding.FragmentProfileBinding;
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardType;
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment;
import java.util.concurrent.Semaphore;

/**
 * Runnable that performs one of several deferred actions on its target, selected by kind.
 */
public final class PendingTask implements Runnable {

    private static final int TASK_INVOKER_RUN_CALLBACK = 2;
    private static final int TASK_PROFILE_FRAGMENT_SHOW_ONBOARD = 1;
    private static final int TASK_FCM_STARTUP_TASKS = 3;
    private static final int TASK_VC_HIDE = 4;
    private static final int TASK_PHOTO_FRAGMENT_SAVE = 5;
    private static final int TASK_ANIM_DRAWABLE_START = 0;

    /**
     * Selects the branch in run(); the values 0 to 5 match the constants above, and any other
     * value falls to the default branch.
     */
    private final int kind;
    private final Object target;

    public PendingTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case TASK_ANIM_DRAWABLE_START:
                ((PendingAction) target).execute();
                break;
            case TASK_PROFILE_FRAGMENT_SHOW_ONBOARD: {
                ProfileFragment fragment = (ProfileFragment) target;
                ProfileViewModel viewModel = fragment.getStatefulViewModel();
                View profileImg = ((FragmentProfileBinding) fragment.getBinding()).headerView.avatarBackgroundImage;
                // Sizes are converted from dp to pixels, and the height comes from the avatar
                // view's display metrics, so the fragment's binding must already exist when this
                // branch runs.
                OnboardPage onboardPage = new OnboardPage(
                        DimensionUtils.dpToPx(114.0f), DimensionUtils.dpToPx(138.0f),
                        profileImg.getResources().getDisplayMetrics().heightPixels,
                        DimensionUtils.dpToPx(110.0f), OnboardType.LINKED_ACCOUNTS);
                ShowLinkedAccountsOnboardEvent event = new ShowLinkedAccountsOnboardEvent(NavigationHelper.of(onboardPage));
                viewModel.eventBus.post(event);
                break;
            }
            case TASK_INVOKER_RUN_CALLBACK: {
                OnBackInvoker.Invoker invoker = (OnBackInvoker.Invoker) target;
                // Runs the callback at most once: the field is cleared after it runs, so a second
                // run() of this task sees null and does nothing.
                if (invoker.callback != null) {
                    invoker.callback.run();
                    invoker.callback = null;
                }
                break;
            }
            case TASK_FCM_STARTUP_TASKS: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                Context appContext = messaging.context;
                Context safeContext = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
                // The whole step is skipped once proxy_notification_initialized is true in the
                // com.google.firebase.messaging preferences; a missing flag reads as false, so the
                // step runs.
                if (!safeContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    boolean delegationEnabled;
                    try {
                        Context ctx = appContext.getApplicationContext();
                        PackageManager pm = ctx.getPackageManager();
                        String pkg = ctx.getPackageName();
                        // 128 is PackageManager.GET_META_DATA, without which appInfo.metaData
                        // would not be filled in.
                        ApplicationInfo appInfo = pm != null ? pm.getApplicationInfo(pkg, 128) : null;
                        Bundle metaData = appInfo != null ? appInfo.metaData : null;
                        // Delegation defaults to true unless the manifest meta-data explicitly
                        // contains the key; a failed package lookup also yields true.
                        if (appInfo == null || metaData == null || !metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                            delegationEnabled = true;
                        } else {
                            delegationEnabled = appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                        delegationEnabled = true;
                    }

                    // Only API 29 and above run u_2 with the delegation flag; older versions just
                    // produce an already-completed task.
                    if (Build.VERSION.SDK_INT >= 29) {
                        TaskCompletion<Void> taskCompletionSource = new TaskCompletion<>();
                        u_2 task = new u_2(appContext, delegationEnabled, taskCompletionSource);
                        task.run();
                    } else {
                        TaskFactory.completed(null);
                    }
                }
                break;
            }
            case TASK_VC_HIDE: {
                VoiceRecordAnimationHelper helper = (VoiceRecordAnimationHelper) target;
                VoiceRecordAnimationHelper.a(helper);
                break;
            }
            case TASK_PHOTO_FRAGMENT_SAVE: {
                AnimatedDrawable drawable = (AnimatedDrawable) target;
                // Progress is copied while holding progressLock, so the copy does not interleave
                // with other code taking the same semaphore; a null layer skips the copy entirely.
                Semaphore semaphore = drawable.progressLock;
                Layer layer = drawable.layer;
                if (layer != null) {
                    try {
                        semaphore.acquire();
                        layer.setProgress(drawable.animator.getProgress());
                    } catch (InterruptedException ignored) {
                    } finally {
                        semaphore.release();
                    }
                }
                break;
            }
            default: {
                // Any kind outside 0 to 5 lands here: animatable is started and repeatAction is
                // scheduled 2000 ms later.
                RepeatingAnimation animation = (RepeatingAnimation) target;
                animation.animatable.start();
                animation.scheduleAfter(animation.repeatAction, 2000L);
                break;
            }
        }
    }
}

/*
 * Adapts platform fingerprint callbacks to the biometric layer. Errors and successes go to the
 * host listener of the BiometricAuthenticator given at construction, while failed attempts and
 * help messages are posted to the BiometricViewModel that the same listener references. The field
 * always holds a BiometricAuthenticator, since the constructor accepts only that type and the
 * field is final, and each method casts it back.
 */
package fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.Reference;

import biometric.BiometricAuthenticator;
import biometric.BiometricPromptHolder;
import biometric.BiometricViewModel;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    /**
     * Typed as the listener interface, but every method casts it to BiometricAuthenticator to
     * reach host.listener.
     */
    public final FingerprintResults.Listener callback;

    public FingerprintAuthCallback(BiometricAuthenticator callback) {
        this.callback = callback;
    }

    /**
     * Passes the error code and text unchanged to the host listener's onError.
     */
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        ((BiometricAuthenticator) this.callback).host.listener.onError(errorCode, errString);
    }

    @Override
    public final void onAuthenticationFailed() {
        // The host listener must be a BiometricViewModel.ViewModelRef; if its reference has been
        // cleared, the event is dropped.
        Reference<?> viewModelRef = ((BiometricViewModel.ViewModelRef) ((BiometricAuthenticator) this.callback).host
                .listener).reference;
        // A failed attempt is reported only while confirmingDeviceCredential is true on the view
        // model.
        if (viewModelRef.get() != null && ((BiometricViewModel) viewModelRef.get()).confirmingDeviceCredential) {
            BiometricViewModel viewModel = (BiometricViewModel) viewModelRef.get();
            // The LiveData is created on first use, so the view model need not set it up
            // beforehand.
            if (viewModel.authenticationFailed == null) {
                viewModel.authenticationFailed = new MutableLiveData<>();
            }
            BiometricViewModel.create(viewModel.authenticationFailed, Boolean.TRUE);
        }
    }

    @Override
    public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        Reference<?> viewModelRef = ((BiometricViewModel.ViewModelRef) ((BiometricAuthenticator) this.callback).host
                .listener).reference;
        // Unlike failures, help text is forwarded whenever the view model is still reachable.
        if (viewModelRef.get() != null) {
            BiometricViewModel viewModel = (BiometricViewModel) viewModelRef.get();
            if (viewModel.helpMessage == null) {
                viewModel.helpMessage = new MutableLiveData<>();
            }
            BiometricViewModel.create(/* liveData= */viewModel.helpMessage, /* value= */helpString);
        }
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintResults.CryptoHolder holder = FingerprintResults.ResultUtils.extractCrypto(
                FingerprintResults.ResultUtils.getCryptoObject(result));
        BiometricAuthenticator callback = (BiometricAuthenticator) this.callback;
        BiometricPromptHolder.CryptoResult crypto = null;
        // Picks the first non-null of cipher, signature and mac; a null holder, or one with all
        // three null, yields a null crypto result.
        if (holder != null) {
            if (holder.cipher != null) {
                crypto = new BiometricPromptHolder.CryptoResult(holder.cipher);
            } else if (holder.signature != null) {
                crypto = new BiometricPromptHolder.CryptoResult(holder.signature);
            } else if (holder.mac != null) {
                crypto = new BiometricPromptHolder.CryptoResult(holder.mac);
            }
        }

        BiometricPromptHolder.AuthResult res = new BiometricPromptHolder.AuthResult(crypto, 2);
        // Success is reported with or without a crypto object.
        callback.host.listener.onSuccess(res);
    }
}

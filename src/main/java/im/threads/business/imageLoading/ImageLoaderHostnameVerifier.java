/*
 * Verifies TLS host names by passing the host name and session to ImageLoaderOkHttpProvider.a,
 * accepting the connection exactly when that returns true.
 */
package im.threads.business.imageLoading;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class ImageLoaderHostnameVerifier
implements HostnameVerifier {
    @Override
    public final boolean verify(String string, SSLSession sSLSession) {
        return ImageLoaderOkHttpProvider.a(string, sSLSession);
    }
}

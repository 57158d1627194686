/*
 * Injection entry point the fragment component must implement to fill a
 * PackageServiceEntriesFragment's dependencies.
 */
package app.hilt.packageentries;

import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packageserviceentries.PackageServiceEntriesFragment;

public interface PackageServiceEntriesInjector {
    void injectPackageServiceEntries(PackageServiceEntriesFragment packageServiceEntriesFragment);
}

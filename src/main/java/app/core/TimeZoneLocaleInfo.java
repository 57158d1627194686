/*
 * On initialize, records the device's current UTC offset in minutes, including daylight saving,
 * and a lowercase language-country tag from the default locale.
 */
package app.core;

import android.accounts.AccountManager;

import app.keys.LibraryInfoParser;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeZoneLocaleInfo extends BaseCollector {

    public AccountManager accountManager;
    public long cacheTime;
    public Boolean isAccountAvailable;
    public String localeTag;
    public long utcOffsetMinutes;

    public TimeZoneLocaleInfo(MeasurementApp app) {
        super(app);
    }

    @Override
    public final boolean onInitialize() {
        Calendar instance = Calendar.getInstance();
        TimeUnit unit = TimeUnit.MINUTES;
        // 15 and 16 are Calendar.ZONE_OFFSET and Calendar.DST_OFFSET
        int zoneOffset = instance.get(15);
        // Both offsets are in milliseconds. For example, 3600000 plus 3600000 gives 7200000 ms,
        // which is stored as 120 minutes; any fraction of a minute is truncated.
        this.utcOffsetMinutes = unit.convert((long) (zoneOffset + instance.get(16)), TimeUnit.MILLISECONDS);
        Locale defaultLocale = Locale.getDefault();
        String language = defaultLocale.getLanguage();
        Locale locale = Locale.ENGLISH;
        // Lowercasing with Locale.ENGLISH keeps the result independent of the default locale's
        // case rules. For example, "en" and "US" give "en-us", and an empty country leaves a
        // trailing dash, as in "en-".
        this.localeTag = LibraryInfoParser.concat3(language.toLowerCase(locale), "-", defaultLocale.getCountry().toLowerCase(locale));
        return false;
    }

}

package app.text.linkify;

import filters.ConstantFilter;

import android.os.Build;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkifyHelper {
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final ConstantFilter URL_TRANSFORM = new ConstantFilter(1);

    /** Direct calls into the platform {@link Linkify} overloads that take a scheme list. */
    public static final class PlatformLinkify {

        public static boolean addLinksToSpannable(Spannable spannable, Pattern pattern, String scheme, String[] schemes, Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
            return Linkify.addLinks(spannable, pattern, scheme, schemes, matchFilter, transformFilter);
        }

        public static void addLinksToView(TextView view, Pattern pattern, String scheme, String[] schemes, Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
            Linkify.addLinks(view, pattern, scheme, schemes, matchFilter, transformFilter);
        }
    }

    public static boolean addLinks(Spannable spannable, Pattern pattern, String sScheme) {
        Matcher m;
        boolean hasMatches;
        if (Build.VERSION.SDK_INT >= 28) {
            return PlatformLinkify.addLinksToSpannable(spannable, pattern, sScheme, null, null, null);
        }
        if (sScheme == null) {
            sScheme = "";
        }
        String[] schemes = new String[EMPTY_STRINGS.length + 1];
        schemes[0] = sScheme.toLowerCase(Locale.ROOT);
        int index = 0;
        while (true) {
            String[] strArr = EMPTY_STRINGS;
            if (index >= strArr.length) {
                break;
            }
            String scheme = strArr[index];
            int index2 = index + 1;
            if (scheme == null) {
                scheme = "";
            }
            schemes[index2] = scheme.toLowerCase(Locale.ROOT);
            index = index2;
        }
        boolean hasMatches2 = false;
        Matcher m2 = pattern.matcher(spannable);
        while (m2.find()) {
            int start = m2.start();
            int end = m2.end();
            String str = m2.group(0);
            if (str != null) {
                String url = transformUrl(str, schemes, m2);
                spannable.setSpan(new URLSpan(url), start, end, 33);
                hasMatches = true;
                m = m2;
            } else {
                m = m2;
                hasMatches = hasMatches2;
            }
            hasMatches2 = hasMatches;
            m2 = m;
        }
        return hasMatches2;
    }

    /**
     * Returns the first postal address found in the text, or null. From API 28 the platform finder is used.
     */
    public static String findAddress(String addrString) {
        if (Build.VERSION.SDK_INT >= 28) {
            return WebView.findAddress(addrString);
        }
        Matcher newMatcher = LinkifyPatterns.URL_PATTERN.matcher(addrString);
        int from = 0;
        while (newMatcher.find(from)) {
            if (LinkifyPatterns.isUrlLike(newMatcher.group(0))) {
                int newAddressBegin = newMatcher.start();
                int newAddressEnd = newMatcher.end();
                Matcher content = LinkifyPatterns.WORD_PATTERN.matcher(addrString);
                String previousWord = "";
                boolean wasEagerMatch = false;
                int lastGoodAddressEnd = -1;
                // Positive: end of the address found; negative: position to continue searching from
                int matchEnd = -1;
                int numLinesChecked = 1;
                int numWordsChecked = 1;
                boolean lastCharIsCountry = true;
                while (true) {
                    if (newAddressEnd < addrString.length()) {
                        if (!content.find(newAddressEnd)) {
                            matchEnd = -addrString.length();
                            break;
                        }
                        if (content.end() - content.start() > 25) {
                            matchEnd = -content.end();
                            break;
                        }
                        // Count the line breaks between the previous word and this one
                        while (newAddressEnd < content.start()) {
                            if ("\n\u000b\f\r\u0085\u2028\u2029".indexOf(addrString.charAt(newAddressEnd)) != -1) {
                                numLinesChecked++;
                            }
                            newAddressEnd++;
                        }
                        if (numLinesChecked <= 5 && ++numWordsChecked <= 14) {
                            MatchResult nextNumber = null;
                            if (newAddressEnd <= 0
                                    || ":,\"'\t \u00a0\u1680\u2000\u2001\u2002\u2003\u2004\u2005\u2006\u2007\u2008\u2009\u200a\u202f\u205f\u3000\n\u000b\f\r\u0085\u2028\u2029"
                                    .indexOf(addrString.charAt(newAddressEnd - 1)) != -1) {
                                Matcher numberMatcher = LinkifyPatterns.URL_PATTERN.matcher(addrString)
                                        .region(newAddressEnd, addrString.length());
                                if (numberMatcher.lookingAt()) {
                                    MatchResult candidate = numberMatcher.toMatchResult();
                                    if (LinkifyPatterns.isUrlLike(candidate.group(0))) {
                                        nextNumber = candidate;
                                    }
                                }
                            }
                            if (nextNumber != null) {
                                if (lastCharIsCountry && numLinesChecked > 1) {
                                    matchEnd = -newAddressEnd;
                                    break;
                                }
                                if (lastGoodAddressEnd == -1) {
                                    lastGoodAddressEnd = newAddressEnd;
                                }
                                previousWord = content.group(0);
                                newAddressEnd = content.end();
                                continue;
                            }
                            String word = content.group(0);
                            if (LinkifyPatterns.PARTICLE_PATTERN.matcher(word).matches()) {
                                wasEagerMatch = true;
                                lastCharIsCountry = false;
                                previousWord = content.group(0);
                                newAddressEnd = content.end();
                                continue;
                            }
                            if (numWordsChecked == 5 && !wasEagerMatch) {
                                newAddressEnd = content.end();
                            } else {
                                if (!wasEagerMatch || numWordsChecked <= 4) {
                                    lastCharIsCountry = false;
                                    previousWord = content.group(0);
                                    newAddressEnd = content.end();
                                    continue;
                                }
                                MatchResult endMatcher = null;
                                if (newAddressEnd <= 0
                                        || ",*\u2022\t \u00a0\u1680\u2000\u2001\u2002\u2003\u2004\u2005\u2006\u2007\u2008\u2009\u200a\u202f\u205f\u3000\n\u000b\f\r\u0085\u2028\u2029"
                                        .indexOf(addrString.charAt(newAddressEnd - 1)) != -1) {
                                    Matcher matcher = LinkifyPatterns.AL_PATTERN.matcher(addrString)
                                            .region(newAddressEnd, addrString.length());
                                    if (matcher.lookingAt()) {
                                        endMatcher = matcher.toMatchResult();
                                    }
                                }
                                if (endMatcher == null) {
                                    lastCharIsCountry = false;
                                    previousWord = content.group(0);
                                    newAddressEnd = content.end();
                                    continue;
                                }
                                if (!previousWord.equals("et") || !endMatcher.group(0).equals("al")) {
                                    Matcher postalCodeMatcher = LinkifyPatterns.WORD_PATTERN.matcher(addrString);
                                    if (postalCodeMatcher.find(endMatcher.end())) {
                                        String postalCode = postalCodeMatcher.group(0);
                                        // Zero-based index of the last group that took part in the match
                                        int rangeGroup = endMatcher.groupCount();
                                        while (rangeGroup > 0) {
                                            rangeGroup--;
                                            if (endMatcher.group(rangeGroup + 1) != null) {
                                                break;
                                            }
                                        }
                                        if (LinkifyPatterns.POSTAL_PATTERN.matcher(postalCode).matches()) {
                                            LinkifyPatterns.LinkifyPatternRange range = LinkifyPatterns.RANGES[rangeGroup];
                                            int value = Integer.parseInt(postalCode.substring(0, 2));
                                            if (range.min <= value && value <= range.max || value == range.exact
                                                    || value == range.alternate) {
                                                matchEnd = postalCodeMatcher.end();
                                                break;
                                            }
                                        }
                                    } else {
                                        matchEnd = endMatcher.end();
                                    }
                                    lastCharIsCountry = false;
                                    previousWord = content.group(0);
                                    newAddressEnd = content.end();
                                    continue;
                                }
                                newAddressEnd = endMatcher.end();
                            }
                        }
                    }
                    if (matchEnd <= 0) {
                        if (lastGoodAddressEnd <= 0) {
                            lastGoodAddressEnd = newAddressEnd;
                        }
                        matchEnd = -lastGoodAddressEnd;
                    }
                    break;
                }
                if (matchEnd > 0) {
                    return addrString.substring(newAddressBegin, matchEnd);
                }
                from = -matchEnd;
            } else {
                from = newMatcher.end();
            }
        }
        return null;
    }

    public static void gatherLinks(ArrayList<LinkSpec> links, Spannable s, Pattern pattern, String[] schemes, Linkify.MatchFilter matchFilter) {
        Matcher m = pattern.matcher(s);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            String str = m.group(0);
            if ((matchFilter == null || matchFilter.acceptMatch(s, start, end)) && str != null) {
                LinkSpec spec = new LinkSpec();
                String url = transformUrl(str, schemes, m);
                spec.url = url;
                spec.start = start;
                spec.end = end;
                links.add(spec);
            }
        }
    }

    public static String transformUrl(String url, String[] schemes, Matcher matcher) {
        boolean schemePrefixed = false;
        int i = 0;
        int length = schemes.length;
        while (true) {
            if (i >= length) {
                break;
            }
            String scheme = schemes[i];
            if (!url.regionMatches(true, 0, scheme, 0, scheme.length())) {
                i++;
            } else {
                schemePrefixed = true;
                if (!url.regionMatches(false, 0, scheme, 0, scheme.length())) {
                    url = scheme + url.substring(scheme.length());
                }
                break;
            }
        }
        return (schemePrefixed || schemes.length <= 0) ? url : schemes[0] + url;
    }

    public static final class LinkSpec {
        public int end;
        public String url;
        public URLSpan span;
        public int start;
    }
}

/*
 * Supplies Level.DEFAULT for both the primary and the secondary level, whoever asks.
 */
package app.di;

import levels.Level;

public final class ConstantPolicyProvider extends ScreenComponentBase {

    @Override
    public final Level primaryLevel() { return Level.DEFAULT; }

    @Override
    public final Level secondaryLevel() { return Level.DEFAULT; }
}

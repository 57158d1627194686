package app.di;

/**
 * Each implemented interface adds its injection methods to the activity component.
 */
public abstract class AppActivityComponent implements y7.a_2.a_3, z7.f_2.a_2, C7.a_2, screen036.ActivityInjector, screen089.ActivityInjector {}

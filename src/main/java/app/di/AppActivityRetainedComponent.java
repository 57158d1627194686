package app.di;

/**
 * Each implemented interface adds its methods to the retained component. The class itself declares
 * no state.
 */
public abstract class AppActivityRetainedComponent implements u7.a_2, z7.a_2.a_3, z7.c_2.c_3, C7.a_2 {}

package com.module.index;

/**
 * Binding-variable ids of this module's layouts, as the data binding runtime passes them to
 * onFieldChange. The layouts declare no variables, so only _all, the id that stands for every
 * variable at once, is used; DataBinderMapperImpl.convertBrIdToString names it "_all".
 */
public class BR {
  public static final int _all = 0;
}

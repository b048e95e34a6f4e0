package com.module.index;

/**
 * Binding-variable ids of this module's layouts, as the data binding runtime passes them to
 * onFieldChange. The layouts declare no variables, so only NONE, the id that stands for every
 * variable at once, is used; DataBinderMapperImpl.convertBrIdToString names it "_all".
 */
public class LoadStatus {
  public static final int NONE = 0;
}

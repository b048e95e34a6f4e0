/*
 * Shared integer and string constants, available to any class that implements or references this
 * interface.
 */
package com.comm.ui.base.model;

public interface BaseConstants {
    int STATE_DEFAULT = 1;
    int NO_VALUE = -1;

    int CODE_7001 = 7001;

    int LEVEL_FOUR = 4;
    int LEVEL_FIVE = 5;

    String SUBJECT_LIKE_KEY = "subject_like";

}

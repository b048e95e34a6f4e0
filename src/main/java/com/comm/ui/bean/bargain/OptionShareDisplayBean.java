/*
 * Two display strings, app and h5, read from keys of the same names.
 */
package com.comm.ui.bean.bargain;

import java.io.Serializable;

public class OptionShareDisplayBean implements Serializable {

    /**
     * "app"："OPTION_APP",
     * "h5"："OPTION_H5"
     */

    public String app;
    public String h5;

}

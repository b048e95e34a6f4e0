/*
 * Pairs a type string with the list of Exposure records it applies to.
 */
package com.pelviza.base.model.bean;

import com.comm.ui.data.db.exposure.Exposure;

import java.io.Serializable;
import java.util.List;

public class ExposureBean implements Serializable {


    /**
     * type : xxxxxxxxxxxxx
     */

    public String type;
    public List<Exposure> data;

}

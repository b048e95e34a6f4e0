/*
 * Wraps an ids list. The constructor stores the passed reference, so later changes to that list
 * show through.
 */
package com.pelviza.base.model.bean;

import java.util.List;

public class JopalPhotosDeleteBody {
    public List<Integer> ids;

    public JopalPhotosDeleteBody(List<Integer> ids) {
        this.ids = ids;
    }
}

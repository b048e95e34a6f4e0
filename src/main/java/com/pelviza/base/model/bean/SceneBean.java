/*
 * One selectable scene with id and name; selected defaults to false.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class SceneBean implements Serializable {
    public boolean selected;
    public String id;
    public String name;
}

/*
 * Holds a splash item's id, title, cover, type, data and downed_at strings.
 */
package com.pelviza.base.model.bean.me;

public class SplashBean {
	public String id;
	public String title;
	public String cover;
	public String type;
	public String data;
	public String downed_at;
	
}

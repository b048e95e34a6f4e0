/*
 * Holds a push message's five strings, which Gson can fill and which Android components can pass
 * to each other as a Parcelable. The strings go into a Parcel and come back out in one fixed
 * order. CREATOR rebuilds instances from that Parcel.
 */
package com.pelviza.base.model.bean.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JPushMessageBean implements Parcelable{
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 显示的提示内容
	 */
	private String alert;
	/**
	 * 推送消息时间
	 */
	private String time;
	/**
	 * 跳转的页面
	 */
	private String navigate;
	/**
	 * 跳转的页面的参数
	 */
	@SerializedName("navigate_alias")
	private String navigateAlias;

	/**
	 * Empty instance, for Gson or for callers that fill the fields through the setters.
	 */
	public JPushMessageBean() {
	}

	public JPushMessageBean(String title, String alert, String time, String navigate, String navigateAlias) {
		this.title = title;
		this.alert = alert;
		this.time = time;
		this.navigate = navigate;
		this.navigateAlias = navigateAlias;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAlert() {
		return alert;
	}

	public void setAlert(String alert) {
		this.alert = alert;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getNavigate() {
		return navigate;
	}

	public void setNavigate(String navigate) {
		this.navigate = navigate;
	}

	public String getNavigateAlias() {
		return navigateAlias;
	}

	public void setNavigateAlias(String navigateAlias) {
		this.navigateAlias = navigateAlias;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes in the order title, alert, time, navigate, navigateAlias; the Parcel constructor must
	 * read in that same order, or values shift into the wrong fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		dest.writeString(this.alert);
		dest.writeString(this.time);
		dest.writeString(this.navigate);
		dest.writeString(this.navigateAlias);
	}

	/**
	 * Reached through CREATOR; null strings survive the round trip because writeString and
	 * readString both carry null.
	 */
	protected JPushMessageBean(Parcel in) {
		this.title = in.readString();
		this.alert = in.readString();
		this.time = in.readString();
		this.navigate = in.readString();
		this.navigateAlias = in.readString();
	}

	public static final Creator<JPushMessageBean> CREATOR = new Creator<JPushMessageBean>() {
		@Override
		public JPushMessageBean createFromParcel(Parcel source) {
			return new JPushMessageBean(source);
		}

		@Override
		public JPushMessageBean[] newArray(int size) {
			return new JPushMessageBean[size];
		}
	};
}

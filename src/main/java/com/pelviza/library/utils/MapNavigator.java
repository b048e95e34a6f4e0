/*
 * Lets the user pick one of two map apps and hands it a destination for navigation. showMapChooser
 * converts the incoming longitude/latitude into the coordinate pair each app takes and shows a
 * dialog listing the two names. A tap calls openAmap or openBaiduMap with the matching pair. Both
 * open methods build an intent and use isPackageInstalled to check that the target package exists;
 * they then either start it from the application context or show a two-second toast. Nothing is
 * kept between calls and every method is static.
 */
package com.pelviza.library.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.Pair;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.view.ToastUtil;

import java.io.File;

public class MapNavigator {

    public static boolean isPackageInstalled(String packagename) {
        // Asks the package manager whether the package is installed.
        try {
            RtApplication.getAppContext().getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo reports an unknown package only by throwing NameNotFoundException, so
            // this catch is the not-installed answer.
            return false;
        }
    }

    /**
     * lng and lat are parsed with Double.valueOf, so a null string throws NullPointerException and
     * non-numeric text throws NumberFormatException before any dialog appears; the dialog itself
     * is built on the given activity's window.
     */
    public static void showMapChooser(Activity activity, String lng, String lat, final String destination, boolean fromWGS84ButAuto) {
        String []mapNames = new String[]{"高德地图","百度地图"};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        TextView text = new TextView(RtApplication.getAppContext());
        text.setText("请选择地图");
        text.setPadding(16, 16, 16, 16);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(23);
        text.setTextColor(Color.BLACK);

        builder.setCustomTitle(text);


        final double gaodeLongitude;
        final double gaodeLatitude;
        final double baiduLongitude;
        final double baiduLatitude;
        // When fromWGS84ButAuto is true the input goes through wgs84ToGcj02 first and that result
        // feeds gcj02ToBd09; otherwise lng/lat are used as the openAmap pair directly and
        // converted once for openBaiduMap. Both branches assign all four finals, which the
        // anonymous listener needs in order to capture them.
        if (fromWGS84ButAuto) {
            Pair<Double,Double> gaode = CoordinateConverter.wgs84ToGcj02(Double.valueOf(lng),Double.valueOf(lat));
            gaodeLongitude = gaode.first;
            gaodeLatitude = gaode.second;
            Pair<Double,Double> baidu = CoordinateConverter.gcj02ToBd09(gaodeLongitude, gaodeLatitude);
            baiduLongitude = baidu.first;
            baiduLatitude = baidu.second;
        } else {
            gaodeLatitude = Double.valueOf(lat);
            gaodeLongitude = Double.valueOf(lng);
            Pair<Double,Double> baidu = CoordinateConverter.gcj02ToBd09(gaodeLongitude, gaodeLatitude);
            baiduLongitude = baidu.first;
            baiduLatitude = baidu.second;
        }


        builder.setAdapter(new ArrayAdapter(activity, R.layout.item_library_simple_list,
                        mapNames),new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        // which is the tapped row index into mapNames, so case 0 must stay paired
                        // with the first name and case 1 with the second; reordering the array
                        // without the switch sends each app the other app's coordinates.
                        switch (which)
                        {
                            case 0:
                                openAmap(gaodeLongitude, gaodeLatitude, destination);
                                break;
                            case 1:
                                openBaiduMap(baiduLongitude,baiduLatitude,destination);
                                break;
                        }

                    }
                });
        AlertDialog mapChooseDialog = builder.create();
        mapChooseDialog.show();
    }

    // 打开百度地图
    public static void openBaiduMap(double longitude,double latitude,String destination){
        Intent intent = null;

        try {
            // Intent.getIntent parses this intent: URI, taking scheme and package from the #Intent
            // fragment; the destination point is written latitude first, then longitude, and the
            // destination text is concatenated as given.
            intent = Intent.getIntent("intent://map/direction?"
                    +
                    "destination=latlng:"+
                    latitude+","+   //终点纬度
                    longitude+     //终点经度
                    "|name:"+
                    destination+  //终点名称
                    "&origin=我的位置" +
                    "&mode=driving"+
                    "?ion=我的位置"+
                    "&referer=Autohome|GasStation"+
                    "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            // Starting an activity from the application context rather than an activity requires
            // FLAG_ACTIVITY_NEW_TASK, or Android rejects the launch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception thrown while launching is caught and dropped without a message, so only
        // the not-installed case gives the user feedback.
        try {
            if(isPackageInstalled("com.baidu.BaiduMap")){
                RtApplication.getAppContext().startActivity(intent); //启动调用百度地图客户端
            }else{
                ToastUtil.showToastWithDuration("你还没有安装百度地图客户端哦..", 2000);
            }
        } catch (Exception e) {

        }
    }

    // 打开高德地图
    public static void openAmap(double longitude,double latitude,String destination){

        // poiname carries the destination text, while lat and lon carry the pair that
        // showMapChooser computed for this app.
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("androidamap://viewMap?sourceApplication=amap&poiname="+
                        destination + "&lat="+
                        latitude + "&lon="+
                        longitude+ "&dev=0"));

        // setPackage limits the VIEW intent to that one package, so no other app answers it and no
        // chooser appears.
        intent.setPackage("com.autonavi.minimap");
        // setFlags replaces any existing flags; NEW_TASK is needed because the start uses the
        // application context, and CLEAR_TOP clears activities above an existing instance of the
        // target in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Checking installation first avoids ActivityNotFoundException, which this method does not
        // catch.
        if(isPackageInstalled("com.autonavi.minimap")){
            RtApplication.getAppContext().startActivity(intent); //启动调用高德地图客户端
        }else{
            ToastUtil.showToastWithDuration("你还没有安装高德地图客户端哦..", 2000);
        }
    }
}

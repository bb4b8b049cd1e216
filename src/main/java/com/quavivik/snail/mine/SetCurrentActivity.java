/*
 * General settings screen with switches that mirror the app's runtime permissions, plus a push
 * preference stored in MMKV. setSwitchButton reads the real grant state into the switches. A
 * permission switch sets nothing itself: it only requests its permissions with code 100, and
 * onRequestPermissionsResult re-reads the state so the switch ends up matching what the system
 * granted. The tv_intent link opens the system app-details page with code 999, and the switches
 * are refreshed on return. mmkv is fetched in initView and must be set before setSwitchButton or
 * the push listener use it.
 */
package com.quavivik.snail.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivitySetCurrentBinding;
import com.quavivik.snail.main.MyApp;
import com.suke.widget.SwitchButton;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * 通用
 * **/
public class SetCurrentActivity extends BaseActivity {

    @Override protected ViewBinding getBind() {
        return binding = ActivitySetCurrentBinding.inflate(getLayoutInflater());
    }

    @Override protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(R.id.title,"通用",R.id.title_left);
        mmkv = MyApp.getInstance().getMmkv();
        setSwitchButton();
    }

    private void setSwitchButton() {
        // Each switch is on only when lacksPermission returns true; photo and calendar need both
        // permissions of their pair, so granting read storage alone leaves the photo switch off.
        binding.sbCamera.setChecked(lacksPermission(Manifest.permission.CAMERA));
        binding.sbPhoto.setChecked(lacksPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)&&lacksPermission(Manifest.permission.READ_EXTERNAL_STORAGE));
        binding.sbMicrophone.setChecked(lacksPermission(Manifest.permission.RECORD_AUDIO));
        // decodeBool gives false when specialPush has never been written, so the push switch
        // starts off.
        binding.sbPush.setChecked(mmkv.decodeBool("specialPush"));
        binding.sbCalendar.setChecked(lacksPermission(Manifest.permission.READ_CALENDAR)&&lacksPermission(Manifest.permission.WRITE_CALENDAR));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The listener ignores isChecked, so turning the switch off still issues a request; if
        // camera is already granted, the result callback finds it granted and turns the switch
        // back on.
        binding.sbCamera.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                List<String> permissionStrList = new ArrayList<>();
                permissionStrList.add(Manifest.permission.CAMERA);
                // 请求权限
                requestPermissions(permissionStrList.toArray(new String[]{}), 100);
            }
        });
        binding.sbPhoto.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                List<String> permissionStrList = new ArrayList<>();
                permissionStrList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionStrList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                // 请求权限
                requestPermissions(permissionStrList.toArray(new String[]{}), 100);
            }
        });
        binding.sbMicrophone.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                List<String> permissionStrList = new ArrayList<>();
                permissionStrList.add(Manifest.permission.RECORD_AUDIO);
                // 请求权限
                requestPermissions(permissionStrList.toArray(new String[]{}), 100);
            }
        });
        binding.sbCalendar.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                List<String> permissionStrList = new ArrayList<>();
                permissionStrList.add(Manifest.permission.READ_CALENDAR);
                permissionStrList.add(Manifest.permission.WRITE_CALENDAR);
                // 请求权限
                requestPermissions(permissionStrList.toArray(new String[]{}), 100);
            }
        });
        // Push needs no system grant, so its switch state is simply persisted and read back by
        // setSwitchButton.
        binding.sbPush.setOnCheckedChangeListener((view, isChecked) -> {
            mmkv.encode("specialPush",isChecked);
        });
    }

    ActivitySetCurrentBinding binding;
    private MMKV mmkv;

    /**
     * Opens the system app-details page for this package, addressed by a package: URI, where the
     * user can change the permissions shown here.
     */
    @OnClick(R.id.tv_intent)
    public void goIntet() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, because permissions may have changed on the settings page
        // whatever it returns.
        if (requestCode == 999) {
            setSwitchButton();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the code used by the switch listeners is handled; grantResults is not read, because
        // setSwitchButton queries each permission afresh.
        if (requestCode == 100){
            setSwitchButton();
        }
    }

    // Returns true when the permission is granted.
    private boolean lacksPermission(String permission) {
        return ActivityCompat.checkSelfPermission(mContext,permission) == PackageManager.PERMISSION_GRANTED;
    }

}

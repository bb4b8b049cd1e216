/*
 * Account and security screen: initView reads the cached user from MMKV under "userInfo" and shows
 * the nickname and a masked phone number. Tapping the phone row opens BindPhoneActivity with
 * request code 17 and the current number. A RESULT_OK reply carries the new number, which is shown
 * masked and written back into the cached user. The logout row opens LogoutActivity.
 */
package com.quavivik.snail.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivitySafetyBinding;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.been.UserBeen;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseActivity;
import com.yh.mvp.base.util.StringUtil;

/**
 * SafetyActivity
 * <p>
 * 账号和安全
 */
public class SafetyActivity extends BaseActivity {

    ActivitySafetyBinding binding;

    @Override
    protected ViewBinding getBind() {
        return binding = ActivitySafetyBinding.inflate(getLayoutInflater());
    }

    /**
     * Stays empty when no phone number is cached, so BindPhoneActivity then receives an empty
     * string.
     */
    private String mobilephone = "";// 记录手机号码

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initTitle(R.id.title, "账号与安全", R.id.title_left);

        UserBeen userBeen = MyApp.getInstance().getMmkv().decodeParcelable("userInfo", UserBeen.class);
        if (userBeen == null) {
            return;
        }
        // Shows the nickname only when it is set and differs from the phone number; otherwise
        // tvBind is left as it is and ivBind is hidden.
        if (!StringUtil.isEmpty(userBeen.getNickname()) && !userBeen.getNickname().equals(userBeen.getMobilephone())) {
            binding.tvBind.setText(userBeen.getNickname());
            binding.ivBind.setVisibility(View.VISIBLE);
        } else {
            binding.ivBind.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(userBeen.getMobilephone())) {
            mobilephone = userBeen.getMobilephone();
            // Masks the middle four of 11 consecutive digits, so 13812345678 becomes 138****5678;
            // text without such a run is shown unchanged.
            binding.tvPhone.setText(mobilephone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
    }

    /**
     * 注销账号
     */
    @OnClick(R.id.rl_logout)
    public void LogoutClick() {
        startActivity(LogoutActivity.class);
    }


    /**
     * 切换手机号码
     */
    @OnClick(R.id.rl_phone)
    public void CutPhoneClick() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", mobilephone);
        startActivityForResult(BindPhoneActivity.class, bundle, 17);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 绑定手机号成功
        if (resultCode == Activity.RESULT_OK) {
            // 17 must match the request code used in CutPhoneClick.
            if (requestCode == 17) {
                mobilephone = data.getExtras().getString("upPhone");
                binding.tvPhone.setText(mobilephone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

                MMKV mmkv = MyApp.getInstance().getMmkv();
                // Reads the cached user again and re-encodes it, so later reads of "userInfo",
                // such as the next initView, see the new number.
                UserBeen userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
                if (userBeen != null) {
                    userBeen.setMobilephone(mobilephone);
                    mmkv.encode("userInfo", userBeen);
                }
            }
        }
    }
}

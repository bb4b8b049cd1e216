/*
 * Lets the user choose among several accounts after a code login. It lists the "user_list" extra
 * with SelectAdapter and shows the stored phone number masked. Tapping a row stores that user's
 * uid, posts LoginEventBus code 3 and finishes. Back and the title button need two presses within
 * two seconds, and the second press starts MainActivity.
 */
package com.quavivik.snail.login;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivitySelectUserBinding;
import com.quavivik.snail.eventbus.LoginEventBus;
import com.quavivik.snail.login.adapter.SelectAdapter;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.been.SelectUserBean;
import com.yh.mvp.base.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 多用户选择
 */

public class SelectUserActivity extends BaseActivity {
    ActivitySelectUserBinding binding;
    private SelectAdapter selectAdapter;
    private List<SelectUserBean> user_list;
    @Override
    protected ViewBinding getBind() {
        return binding = ActivitySelectUserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // getExtras is dereferenced directly, so the activity must be started with extras.
        user_list = getIntent().getExtras().getParcelableArrayList("user_list");
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        selectAdapter = new SelectAdapter(R.layout.item_select_user, user_list);
        binding.rv.setAdapter(selectAdapter);
        String phone= MyApp.getInstance().getMmkv().decodeString("phone");
        // A missing or empty phone hides the line.
        if (phone!=null&&!"".equals(phone)){
            binding.tvSelectPhone.setVisibility(View.VISIBLE);
            String str=phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            // Replaces the "X" placeholder in the layout text with the masked number, e.g.
            // "12345678901" becomes "123****8901".
            binding.tvSelectPhone.setText(binding.tvSelectPhone.getText().toString().replace("X",str));
        }else{
            binding.tvSelectPhone.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        selectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Replaces the uid saved by codeloginSuccess, stored as a string as it is there.
            MyApp.getInstance().getMmkv().encode("uid", user_list.get(position).getUid()+"");
            EventBus.getDefault().post(new LoginEventBus(3,""));
            finish();
        });
    }

    @OnClick(R.id.title_left)
    public void title_left(){
        finsh();
    }

    //重写返回
    @Override
    public void onBackPressed() {
        finsh();
    }

    //点击两次退出
    private long mExitTime;
    /**
     * mExitTime starts at 0, so the first press always shows the toast. Presses 1500 ms apart open
     * MainActivity; presses 2500 ms apart show the toast again and restart the window.
     */
    private void finsh() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            showToast("请选择要登录用户\n再按一次将取消登录");
            mExitTime = System.currentTimeMillis();
        } else {
            startActivity(MainActivity.class);
        }
    }
}

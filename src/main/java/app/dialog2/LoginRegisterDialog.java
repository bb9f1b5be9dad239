/*
 * Full-width, bottom-anchored dialog fragment holding register and login tabs in a ViewPager above
 * a banner image. onCreate sets the style, and onCreateView inflates the views, wires the click
 * handlers and sizes the window. onViewCreated builds the tabs and asks the presenter for the
 * banner, which comes back through showBanner. Each dismissal posts a tracking event and then
 * notifies the optional external listener.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabFragmentAdapter;
import app.model.FragmentHolder;
import app.contract.LoginDialogContract;

import com.dravoro.lydj.R;
import com.dravoro.lydj.fragment.LoginFragment;
import com.dravoro.lydj.fragment.RegisterFragment;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.widget.SlidingTabLayout;

import app.dialog.BaseDialogFragment;
import app.event.EventTracker;
import app.media.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LoginRegisterDialog extends BaseDialogFragment implements LoginDialogContract.LoginDialogView {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView activityImage;
    public ImageView closeButton;
    public LinearLayout onlineServiceLayout;

    public int selectedTab = 1;

    public List<FragmentHolder> tabItems = new ArrayList<>();

    /**
     * Not created in this class; it must be assigned before onViewCreated, because loadData calls
     * it without a null check.
     */
    public LoginDialogContract.LoginDialogPresenterApi presenter;

    /**
     * Optional; it is called after the tracking event, with the same DialogInterface.
     */
    public DialogInterface.OnDismissListener dismissListener;

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void showBanner(BannerResp bannerResp){
        // Depends on activityImage, so it must only be called after onCreateView has run.
        ImageLoader.with(this).load(bannerResp.getImages()).into(activityImage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置DialogFragment的style
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the window width and gravity are set explicitly below rather
        // than taken from a container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loginregister, null);

        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.ViewPager);
        activityImage = view.findViewById(R.id.img_activity);
        closeButton = view.findViewById(R.id.top_close);
        onlineServiceLayout = view.findViewById(R.id.layout_online_service);

        activityImage.setOnClickListener(new DismissClickListener(this));

        closeButton.setOnClickListener(new DismissClickListenerTwo(this));

        onlineServiceLayout.setOnClickListener(new ContextClickListener(this));


        // Gravity BOTTOM pins the window to the bottom edge of the screen, and its width becomes
        // the display width in pixels.
        Window win = this.getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();


        params.gravity = Gravity.BOTTOM;
        params.width= getActivity().getResources().getDisplayMetrics().widthPixels;

        win.setAttributes(params);


        // 触摸外部是否取消
        this.getDialog().setCancelable(true);
        this.getDialog().setCanceledOnTouchOutside(true);

        return view;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // The event is posted on every dismissal, whether it comes from a button, the back key or
        // an outside touch, and before the external listener runs.
        EventTracker.post(13);

        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //对话框宽度自定义，宽度全屏
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Only the width is forced to full display width; the height keeps the window's current
        // attribute value. This is repeated on every start, after the width already set in
        // onCreateView.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs are built before the banner request, and both rely on the views bound in
        // onCreateView.
        setupTabs();

        loadData();

    }

    private void loadData() {
        presenter.loadBanner();
    }

    /**
     * 设置注册登录标签页
     */
    private void setupTabs() {
        // Clearing first stops the tabs from doubling if the view is rebuilt while this fragment
        // instance and its list survive.
        tabItems.clear();
        RegisterFragment registerFragment = new RegisterFragment();
        LoginFragment loginFragment = new LoginFragment();
        // Insertion order fixes the page indices: 0 is register and 1 is login, so
        // setCurrentTab(0) opens on registration.
        tabItems.add(new FragmentHolder("注册新用户", registerFragment));
        tabItems.add(new FragmentHolder("登录", loginFragment));

        // The child fragment manager makes the page fragments belong to this dialog fragment
        // rather than to the activity.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getContext(), getChildFragmentManager(), tabItems);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
    }

}

/*
 * Shows a titled screen whose layout and actions depend on the "type" argument: "activist" gets
 * three tabbed pages, while other types get a single list page with the tab strip hidden. initData
 * reads the arguments and then calls initTabs. initTabs builds the tabs and the pager adapter, and
 * keeps the tab strip and the ViewPager in step through two listeners that select each other.
 * initListener wires the back button, the system back key and the two image buttons; both back
 * paths navigate up and post the same event. Events go to the default EventBus when data is
 * initialised, on back and on destroy.
 */
package com.lorvivan.newsmodule.fragment.activist;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.fragment.SmallVideoFragment;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.LoginChecker;

public class NewsActivistFragment extends BaseDefaultFragment implements View.OnClickListener {

    /**
     * Page to open first, parsed from the string argument "position" in initData; ViewPager clamps
     * it to the page count, so 2 with a single-page type opens page 0.
     */
    public int position = 0;
    /**
     * Screen kind from the "type" argument; it is used without a null check throughout, so the
     * argument must be present before initTabs or any click handler runs.
     */
    public String type;
    public TabLayout tabLayout;
    public TextView titleView;
    public ViewPager viewPager;
    public ImageView backButton;
    public ImageView activistButton;
    public ImageView bottomButton;
    public View line1, line2;
    /**
     * Tab labels in page order; for the activist type the first label goes to the video page and
     * the other two go to list fragments as their column names.
     */
    public String[] titles = {"普法卫我", "以案说法", "维权指南"};
    public FragmentPagerAdapter pagerAdapter;

    @Override
    public void bindViews(View view) {
        backButton = view.findViewById(R.id.iv_back);
        titleView = view.findViewById(R.id.tv_assess_title);
        activistButton = view.findViewById(R.id.iv_activist);
        bottomButton = view.findViewById(R.id.iv_bottom);
        tabLayout = view.findViewById(R.id.tb_find_title);
        line1 = view.findViewById(R.id.line_1);
        line2 = view.findViewById(R.id.line_2);
        viewPager = view.findViewById(R.id.viewPager);
    }

    public final void initTabs() {
        // The tab strip and the second divider show only for the activist type; other types show
        // the first divider instead.
        tabLayout.setVisibility(type.equals("activist") ? View.VISIBLE : View.GONE);
        line1.setVisibility(type.equals("activist") ? View.GONE : View.VISIBLE);
        line2.setVisibility(type.equals("activist") ? View.VISIBLE : View.GONE);
        // Clearing first keeps a repeat call from duplicating the tabs.
        tabLayout.removeAllTabs();

        for (int i = 0; i < titles.length; i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.news_layout_news_title, null);
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setTextColor(getResources().getColor(R.color.text_normal_color));
            tv_title.setText(titles[i]);
            Tab tabAt = tabLayout.newTab();
            tabAt.setText(titles[i]);
            tabAt.setCustomView(view);
            // The first tab is styled as selected by hand, because TabLayout selects the first
            // added tab before the listener below is attached.
            if (i == 0) {
                updateTabSelection(tabAt, true);
            }
            tabLayout.addTab(tabAt);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tab taps drive the pager; the pager listener then selects the same tab again,
                // which only reaches the empty onTabReselected.
                viewPager.setCurrentItem(tab.getPosition());
                updateTabSelection(tab, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTabSelection(tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // Activist gets one page per title (three); any other type gets one page.
                return type.equals("activist") ? titles.length : 1;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                Fragment fragment;
                if (type.equals("activist")) {
                    if (position == 0) {
                        // Page 0 of the activist type is a video feed and pages 1 and 2 are column
                        // lists, all with id "0".
                        fragment = SmallVideoFragment.newInstance(titles[0], "0");
                    } else {
                        fragment = NewsActivistListFragment.newInstance(titles[position], "0");
                    }
                } else {
                    // Single-page types name their list by the trimmed title text, which is read
                    // only when the pager asks for this page.
                    fragment = NewsActivistListFragment.newInstance(titleView.getText().toString().trim(), "0");
                }
                return fragment;
            }
        };
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes select the matching tab so its styling follows; the tabs still exist
                // while the strip is hidden.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setCurrentItem(position);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so all three
        // activist pages stay created while swiping.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_activist;
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * update tab textView
     */
    public final void updateTabSelection(Tab tab, boolean isSelect) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setTextColor(getResources().getColor(isSelect ? R.color.text_main_color : R.color.text_hint_color));
            // Size is the same in both states; only colour and fake bold mark the selection.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x20));
            textView.getPaint().setFakeBoldText(isSelect);
        }

    }

    @Override
    public void initListener() {
                backButton.setOnClickListener(this::onBackClick);
                activistButton.setOnClickListener(this::onSecurityClick);
                bottomButton.setOnClickListener(this::onConsultClick);
                // Registered with this fragment as lifecycle owner, so the dispatcher drops it
                // when the fragment is destroyed; while enabled it replaces default back handling
                // with the same steps as the back button.
                OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        Navigation.findNavController(requireView()).navigateUp();
                        EventBus.getDefault().post(new EventMessage(99996, ""));
                    }
                };
                requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void onBackClick(View view) {
        Navigation.findNavController(requireView()).navigateUp();
        EventBus.getDefault().post(new EventMessage(99996, ""));
    }

    private void onSecurityClick(View view) {
        // The security list opens only for the activist type; for other types the button does
        // nothing.
        if (type.equals("activist")) {
            ARouter.getInstance().build("/news/newsSecurityList").navigation();
        }
    }

    private void onConsultClick(View view) {
        // Consultation needs a passing login check; each known type opens its own target, and any
        // other type does nothing.
        if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
            if (type.equals("activist")) {
                ARouter.getInstance().build("/news/newsActivistConsult").navigation();
            } else if (type.equals("pension")) {
                ARouter.getInstance().build("/web/webview").withString("url", "https://znkf.example/bigdata_znkf_fe/#/web_im_plugin?appId=YOUR_PENSION_APP_ID").navigation();
            } else if (type.equals("health")) {
                ARouter.getInstance().build("/web/webview").withString("url", "https://znkf.example/bigdata_znkf_fe/#/web_im_plugin?appId=YOUR_HEALTH_APP_ID").navigation();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new EventMessage(71020, ""));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both arguments are read without checks: a missing or non-numeric "position" makes
        // parseInt throw, and a missing "type" fails at the first equals call.
        position = Integer.parseInt(getArguments().getString("position"));
        type = getArguments().getString("type");
        EventBus.getDefault().post(new EventMessage(99995, ""));
        bottomButton.setVisibility(View.VISIBLE);
        // initTabs runs before the title is set below; the single-page adapter reads the title
        // only when the pager requests its page.
        initTabs();
        // Title and both button images are chosen per type; an unknown type leaves them unset,
        // though the bottom button is already visible.
        if (type.equals("activist")) {
            titleView.setText("维权服务");
            Glide.with(getActivity()).load("https://static.example/static/home/saft.png").into(activistButton);
            Glide.with(getActivity()).load("https://static.example/static/home/zixun.png").into(bottomButton);
        } else if (type.equals("pension")) {
            titleView.setText("养老金");
            Glide.with(getActivity()).load("https://static.example/static/home/yljbg_h.png").into(activistButton);
            Glide.with(getActivity()).load("https://static.example/static/home/zx_btn.png").into(bottomButton);
        } else if (type.equals("health")) {
            titleView.setText("医保服务");
            Glide.with(getActivity()).load("https://static.example/static/home/ybbg_h.png").into(activistButton);
            Glide.with(getActivity()).load("https://static.example/static/home/yb_btn.png").into(bottomButton);
        }



    }

    /**
     * Clicks are wired with method references in initListener, so this interface method has
     * nothing to do.
     */
    @Override
    public void onClick(View view) {
    }
}

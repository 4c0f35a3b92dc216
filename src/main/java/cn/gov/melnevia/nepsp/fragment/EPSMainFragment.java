/*
 * Fragment with no behaviour of its own: it inflates the splash layout and leaves the three setup
 * hooks required by BaseDefaultFragment empty.
 */
package cn.gov.melnevia.nepsp.fragment;

import cn.gov.melnevia.nepsp.R;
import android.os.Bundle;
import android.view.View;

import com.lorvivan.business.base.ui.BaseDefaultFragment;

public class EPSMainFragment extends BaseDefaultFragment {


    public EPSMainFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }
}

/*
 * Lets the user choose one of three text sizes on a three-step seek bar with a preview image, and
 * stores the chosen scale only on confirm. setListeners reads the stored scale, maps it to a step
 * with scaleToProgress and shows the matching preview. onClick moves the bar or, on confirm, maps
 * the step back with progressToScale and saves it if it changed. Steps 0, 1 and 2 pair with scales
 * 0.8, 1.0 and 1.2.
 */
package cn.gov.melnevia.nepsp.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.facecommon.R;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 字号设置页
 */
@Route(path = "/ylz/fontSetting")
public class FontSettingActivity extends BaseDefaultActivity {
    public AppCompatSeekBar fontSeekBar;
    public ImageView previewImage;

    @Override
    public int getActivityLayoutID() {
        return R.layout.activity_font_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void initView() {
        fontSeekBar = findViewById(R.id.sb_font);
        previewImage = findViewById(R.id.iv_preview);
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    /**
     * The size rows only move the seek bar, whose listener updates the preview; nothing is stored
     * until confirm. On confirm, a scale equal to the stored one just closes the page. A different
     * scale is saved, the route "/ylz/main" is opened and an EventMessage with code 90000 is
     * posted before closing. Cancel closes without saving.
     */
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.layout_small:
                fontSeekBar.setProgress(0);
                break;
            case R.id.layout_middle:
                fontSeekBar.setProgress(1);
                break;
            case R.id.layout_big:
                fontSeekBar.setProgress(2);
                break;
            case R.id.tv_confirm:
                float fontSize = progressToScale(fontSeekBar.getProgress());
                if (fontSize != PrefsHelper.getFontSize(this)) {
                    PrefsHelper.setFontSize(this, fontSize);
                    ARouter.getInstance().build("/ylz/main").navigation();
                    EventBus.getDefault().post(new EventMessage(90000, null));
                }
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void setListeners() {
        fontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setPreviewImage(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // setProgress notifies the listener only when the value actually changes, so the preview
        // is also set directly here for the stored step.
        int progress = scaleToProgress(PrefsHelper.getFontSize(this));
        fontSeekBar.setProgress(progress);
        setPreviewImage(progress);
    }

    /**
     * Any step other than 0 or 1 shows the large preview.
     */
    public final void setPreviewImage(int progress) {
        int res;
        if (progress == 0) {
            res = R.mipmap.bg_font_small;
        } else if (progress == 1) {
            res = R.mipmap.bg_font_normal;
        } else {
            res = R.mipmap.bg_font_large;
        }
        previewImage.setImageResource(res);
    }

    /**
     * A step outside 0 to 2 keeps the default scale of 1.0.
     */
    public final float progressToScale(int progress) {
        float scale = 1.0f;
        switch (progress) {
            case 0:
                scale = 0.8f;
                break;
            case 1:
                scale = 1.0f;
                break;
            case 2:
                scale = 1.2f;
                break;
        }
        return scale;
    }

    /**
     * Uses exact float equality: 0.8f gives step 0, 1.0f gives step 1, and every other value,
     * including 1.2f, gives step 2.
     */
    public final int scaleToProgress(float scale) {
        int progress = 2;
        if (scale == 0.8f) {
            progress = 0;
        } else if (scale == 1.0f) {
            progress = 1;
        }
        return progress;
    }
}

/*
 * Turns a Toolbar into a title bar that finds its inflated child views by id and forwards taps to
 * a single listener. onFinishInflate must run first: it fills the public view fields that the
 * getters and setLineStatue use, and it registers this object as click handler. Only two views get
 * that handler, the left back image and the right title text. onClick then calls the matching
 * callback of the listener given to setOnTitleBarItemClickListener.
 */
package com.ixronia.mm_dym.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ixronia.mm_dym.R;

public class TitleBar extends Toolbar implements View.OnClickListener {
    /**
     * All these view references stay null until onFinishInflate assigns them from the inflated
     * layout.
     */
    public RelativeLayout titleBarRR;
    public ImageView leftImage, rightImage, lineImage;
    public TextView centerTextView, rightTextView;

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public TextView getCenterTextView() {
        return centerTextView;
    }

    public ImageView getLeftImage() {
        return leftImage;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public RelativeLayout getTitleBarRR() {
        return titleBarRR;
    }


    /**
     * Calls the callback for the tapped view's id. Only the left back image and right title text
     * reach here, because onFinishInflate registers only those two; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        if (itemClickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.left_back_image:
                // Needs a listener set through setOnTitleBarItemClickListener first. Clicks are
                // ignored until one is set.
                itemClickListener.onLeftTextClickListener(v);
                break;
            case R.id.right_title_txt:
                itemClickListener.onRightTextClickListener(v);
                break;
            default:
                break;
        }
    }

    /**
     * Runs after the XML children are inflated, so the layout must contain views with every id
     * looked up here. The right image and center title get no click handler, so taps on them never
     * reach the item listener.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleBarRR = (RelativeLayout) findViewById(R.id.titleBarRR);
        leftImage = (ImageView) findViewById(R.id.left_back_image);
        rightImage = (ImageView) findViewById(R.id.right_image);
        centerTextView = (TextView) findViewById(R.id.center_title_txt);
        rightTextView = (TextView) findViewById(R.id.right_title_txt);
        lineImage = (ImageView) findViewById(R.id.cutting_line);
        leftImage.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
    }

    /**
     * Read on every click; setting it back to null makes onClick return early again.
     */
    public OnItemClickListener itemClickListener;


    public void setOnTitleBarItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Both callbacks receive the clicked view itself: the left one gets the back image, the right
     * one gets the right title text.
     */
    public interface OnItemClickListener {
        void onLeftTextClickListener(View v);

        void onRightTextClickListener(View v);
    }

    /**
     * True shows the divider line; false uses GONE, which also frees its layout space. Needs
     * lineImage, so call it only after onFinishInflate.
     */
    public void setLineStatue(boolean status){
        if (status){
            lineImage.setVisibility(View.VISIBLE);
        }else {
            lineImage.setVisibility(View.GONE);
        }
    }
}

/*
 * Variant of BaseActivity that fills the content frame from a ViewBinding instead of a layout id.
 * Its init replaces the parent's init and does not create loadingDialog, so showProgress creates
 * it on first use.
 */
package base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronia.mm_dym.R;

public abstract class BaseBindingActivity<Layout extends ViewBinding> extends BaseActivity {

    public  Layout baseBind;

    public abstract Layout getViewBinding();

    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        context = this;
        contentFrameLayout = findViewById(R.id.contentFrame);
        titleBar= findViewById(R.id.titleBar);
        // 响应标题栏的点击事件
        titleBar.setOnTitleBarItemClickListener(this);
        // getViewBinding is called once per init. Its root is added to the frame without first
        // clearing the frame.
        baseBind = getViewBinding();
        contentFrameLayout.addView(baseBind.getRoot());

        onContentChanged();

        initNetReceiver();
        initView(savedInstanceState);
    }


}

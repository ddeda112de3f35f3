/*
 * Base for fragments built from a ViewBinding that also keep their hidden or shown state across
 * recreation. onCreateView sets context, creates the binding and marks it ready, and then
 * onViewCreated calls initView and onPostInit in that order. onSaveInstanceState stores isHidden()
 * under STATE_SAVE_IS_HIDDEN, and onCreate reads it back and commits a matching hide or show
 * transaction.
 */
package base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.util.PermissionHelper;

public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment {

    public T binding;
    public Context context;

    public boolean isBindingReady;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // savedInstanceState is non-null only on recreation, so a fresh fragment skips the hide or
    // show replay.
    if(savedInstanceState!=null){
      final boolean isHidden = savedInstanceState.getBoolean("STATE_SAVE_IS_HIDDEN");
      FragmentTransaction ft = getParentFragmentManager().beginTransaction();
      if (isHidden) {
        ft.hide(this);
      } else {
        ft.show(this);
      }

      // Uses a plain commit, which throws if the parent manager has already saved its state.
      ft.commit();
    }

  }

  @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        binding = createBinding();
        // Set once the binding exists, so other code can check it before touching binding.
        isBindingReady  = true;
        return binding.getRoot();
    }

    public abstract T createBinding();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * 在{@link #onViewCreated(View, Bundle)}执行后回调，保证一定在{@link #createBinding()}之后
     */
    public void onPostInit() {}

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        onPostInit();
    }



    public void openActivity(Class<?> clazz) {
        getActivity().startActivity(new Intent(context, clazz));
    }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    // The key must match the one read in onCreate.
    outState.putBoolean("STATE_SAVE_IS_HIDDEN", isHidden());

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

  }
  public void checkPermission(String[] permission, PermissionHelper.PermissionCallback callback){
    // context is null until onCreateView has run, so this must be called after the view is
    // created.
    PermissionHelper.requestPermissions(context,permission,callback);
  }

}

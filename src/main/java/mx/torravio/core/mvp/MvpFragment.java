/*
 * Ties a presenter's lifecycle to the fragment's. The presenter is created and given this fragment
 * as its view in onCreate, is resumed and paused with the fragment, and is destroyed in onDestroy.
 * The view hooks run between onViewCreated and onDestroyView. The layout from getLayoutId is
 * inflated without attaching it to the container, and the fragment machinery adds it later.
 */
package mx.torravio.core.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Creates and attaches the presenter in onCreate, then runs onBindView, onInitializeMembers and
 * onInitializeUIComponents in onViewCreated. A null presenter is allowed.
 */
public abstract class MvpFragment<V extends View, P extends Presenter<V>> extends Fragment {

    protected P presenter;
    protected Context context;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void onInitializeMembers();

    protected abstract void onInitializeUIComponents();

    protected abstract void onBindView(android.view.View view);

    protected abstract void onUnbindView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so subclasses can reach the host; onAttach runs before onCreate, so createPresenter
        // may already use it.
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // The cast to V is unchecked, so a subclass that does not implement the view interface
        // fails here with a ClassCastException.
        if (presenter != null) presenter.attachView((V) this);
    }

    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindView(view);
        onInitializeMembers();
        onInitializeUIComponents();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) presenter.resume();
    }

    @Override
    public void onPause() {
        // The presenter pauses before the fragment's own pause work, the mirror of onResume, where
        // it resumes after super.
        if (presenter != null) presenter.pause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Subclasses drop their view references before the fragment's view is torn down, so
        // nothing keeps the old view alive.
        onUnbindView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.destroy();
        super.onDestroy();
    }
}

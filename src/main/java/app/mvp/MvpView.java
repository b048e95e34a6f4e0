/*
 * Lets an implementer be given a BaseView subtype and later release it.
 */
package app.mvp;

import com.comm.core.base.view.BaseView;

public interface MvpView<T extends BaseView> {

    void attachView(T view);

    void detachView();

}

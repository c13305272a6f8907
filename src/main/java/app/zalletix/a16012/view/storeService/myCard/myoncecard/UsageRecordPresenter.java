/*
 * Fetches one page of a card's usage records and hands the parsed result to the attached view.
 * Each call can reset paging on refresh, sends the page index and size, and moves the page forward
 * only when a result arrives; both outcomes carry the refresh flag back to the view.
 */
package app.zalletix.a16012.view.storeService.myCard.myoncecard;

import android.content.Context;

import app.zalletix.a16012.api.RequestApi;
import app.zalletix.a16012.model.javabean.storeService.UsageRecordBean;

import com.u1city.androidframe.framework.v1.support.mvp.BasePresenter;
import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.common.HttpResult;
import com.u1city.module.common.StandardCallback;

/**
 * 使用记录
 */

public class UsageRecordPresenter extends BasePresenter<UsageRecordContract.View> {
    public UsageRecordPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }
    public void loadConsumptionList(final boolean isRefresh, String cardId){
        if(isRefresh){
            resetPage();
        }
        // Page index and size are sent as strings, built by concatenating with an empty string.
        RequestApi.getInstance().getCustomerCardConsumptionList(cardId, ""+getPageIndex(), ""+getPageSize(),new StandardCallback(context,true) {
            @Override
            public void onResult(HttpResult t) throws Exception {
                // The counter moves only here, so a failed request leaves the same page to be
                // asked for again.
                UsageRecordPresenter.this.increasePage();
                UsageRecordBean bean = JsonHelper.getInstance().fromJson(t.getResult(), UsageRecordBean.class);
                UsageRecordPresenter.this.getView().getCustomerCardConsumptionListSuccess(isRefresh, bean);
            }

            @Override
            public void onError(int errorCode) {
            }

            @Override
            public void onFailure(HttpResult httpResponse) {
                super.onFailure(httpResponse);
                // Echoing isRefresh lets the view tell a failed refresh apart from a failed load
                // of a further page.
                UsageRecordPresenter.this.getView().getCustomerCardConsumptionListFail(isRefresh);
            }
        });
    }
}

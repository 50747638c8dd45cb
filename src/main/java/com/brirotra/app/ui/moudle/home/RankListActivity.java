/*
 * Shows a ranking screen as one list fed by three independent requests. The list starts with a
 * single type-0 header item, then fills through the adapter's setTop, setMiddle and setProduct as
 * the my-ranking, ranking-list and product responses arrive in any order. Only type-2 rows open
 * product detail.
 */
package com.brirotra.app.ui.moudle.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.entity.BeanRankItem;
import com.brirotra.app.entity.BeanTodayRed;
import com.brirotra.app.entity.ResultProduct;
import com.brirotra.app.entity.ResultRank;
import com.brirotra.app.entity.ResultTotayRed;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.home.adapter.RankListAdapter;
import com.brirotra.app.ui.publics.ProductDetailActivity;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.ArrayList;

//排行榜
public class RankListActivity extends BaseActivity{

	@Bind(R.id.title_bar)
	MyCustomTitleBar titleBar;
	@Bind(R.id.recycler)
	RecyclerView recycler;

	private RankListAdapter adapter;
	/**
	 * Page index for the ranking request; it starts at 0 and advances only when a non-empty page
	 * arrives.
	 */
	private int currentPage =0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rank_list);
		ButterKnife.bind(this);
		recycler.setLayoutManager(new LinearLayoutManager(mActivity));

		ArrayList<BeanRankItem> lists = new ArrayList<>();
		// A placeholder header with an empty BeanTodayRed, so the top row exists before the
		// my-ranking response is applied.
		BeanRankItem item = new BeanRankItem();
		item.setType(0);
		item.setObject(new BeanTodayRed());
		lists.add(item);
		adapter = new RankListAdapter(lists,mActivity);
		adapter.setOnItemClickListener(new BaseRecylerViewAdapter.OnItemClickListener<BeanRankItem>() {
			@Override
			public void OnItemClick(BeanRankItem item) {
				// Type-2 rows hold a BeanProduct; other types are not clickable.
				if (item.getType() == 2){
					BeanProduct product = (BeanProduct) item.getObject();
					ProductDetailActivity.startDetail(mActivity,product.getId());
				}
			}
		});
		recycler.setAdapter(adapter);
		getRankList();

		//获取顶部数据
		OkGo.<ResultTotayRed>get(UrlConfig.getInstance().myRankingUrl).execute(new ResultCallback<ResultTotayRed>() {
			@Override
			public void onSuccess(Response<ResultTotayRed> response) {
				ResultTotayRed result = response.body();
				if (result != null && result.getData()!=null){
					BeanTodayRed data = result.getData();
					adapter.setTop(data);
				}
			}
		});

		// Fixed query: products in category "2", ten per page, shown without paging.
		OkGo.<ResultProduct>get(UrlConfig.getInstance().productUrl)
				.params("category","2")
				.params("pageSize",10)
				.execute(new ResultCallback<ResultProduct>() {
			@Override
			public void onSuccess(Response<ResultProduct> response) {
				ResultProduct result = response.body();
				if (result != null&&result.getData()!=null){
					adapter.setProduct(result.getData());
				}
			}
		});
	}

	public void getRankList() {
		OkGo.<ResultRank>get(UrlConfig.getInstance().rankingListUrl)
				.params("currentPage",currentPage)
				.execute(new ResultCallback<ResultRank>() {
					@Override
					public void onSuccess(Response<ResultRank> response) {
						ResultRank result = response.body();
						// An empty page leaves currentPage unchanged, so the next call asks for
						// the same page again.
						if (result.getData()!=null&&result.getData().size()>0){
							adapter.setMiddle(result.getData());
							currentPage++;
						}
					}
				});
	}

}

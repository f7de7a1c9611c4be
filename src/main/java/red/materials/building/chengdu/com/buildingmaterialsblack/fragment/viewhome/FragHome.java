/*
 * Builds the home screen as a pull-to-refresh list. Each refresh fetches goods for the saved or
 * located province, and a successful load that is not a load-more adds a header holding a
 * five-column category grid, a banner carousel and a color-picker button, then fills the list with
 * the goods groups. Banner data and the unread message count are requested through the PreHomeImpl
 * presenter and come back through the ViewHomeI callbacks. Location runs through an AMap client
 * that is rebuilt when the view is created and on each resume; each result saves the province and
 * shows the city. Scrolling the list fades the toolbar and the status-bar spacer from transparent
 * white to the primary color.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewhome;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempConfig.Sutqin;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.zhengsr.viewpagerlib.anim.MzTransformer;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.ActHome;
import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActLogin;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActWeb;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comChooseColor.ActChooseColor;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSearch.ActSearch;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.ActMessageCenter;
import red.materials.building.chengdu.com.buildingmaterialsblack.adapter.HomeElectricGoodsAdapter;
import red.materials.building.chengdu.com.buildingmaterialsblack.adapter.HomeWaterGoodsAdapter;
import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.ActShoppingDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespFindBanner;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespGoodsList;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMessageCount;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespOrderCount;
import red.materials.building.chengdu.com.buildingmaterialsblack.statusUtil.StatusBarCompat;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.NullUtils;

public class FragHome extends TempFragment implements ViewHomeI, HomeElectricGoodsAdapter.OrderCallBack {
    /**
     * Refreshable list wrapper; its inner mRecyclerView and mLRecyclerViewAdapter are used
     * directly for scroll tracking and for the header and footer views.
     */
    TempRecyclerView frag_order_pending_rcv;
    /**
     * Adapter of the category grid in the list header; each loadHomeGoods call replaces it with a
     * new instance.
     */
    HomeElectricGoodsAdapter imageviewAdapter;
    /**
     * Adapter of the main list rows; it is replaced only on a successful load that is not a
     * load-more.
     */
    HomeWaterGoodsAdapter shopManagerAdapter;
    ActHome mActHome;
    private PreHomeI mPreHomeI;

    //头部数据源
    private List<RespFindBanner.ResultBean> loopBeens = new ArrayList<>();
    /**
     * city_name shows the located city; sys_meg_tv is the unread-message badge, hidden when the
     * count is "0".
     */
    private TextView city_name, sys_meg_tv;
    private View mStateBarFixer;
    /**
     * The banner pager, its indicator and choose_color live in the list header, so they stay null
     * until loadHomeGoods inflates that header.
     */
    private ZoomIndicator zoomIndicator;
    private Toolbar toolbar_top;
    private BannerViewPager mBannerCountViewPager;
    private ImageView choose_color;
    private LinearLayout search_lly, message_lly;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragHome = inflater.inflate(R.layout.frag_home_one_layout, container, false);
        // On API 19 and above the status bar is switched to light mode and the spacer view gets
        // the status bar's height, so the toolbar sits just below the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            mStateBarFixer = fragHome.findViewById(R.id.status_bar_fix);
            StatusBarCompat.setLightStatusBar(getActivity().getWindow(), true);
            mStateBarFixer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Sutqin.getStateBarHeight(getActivity())));
        }

        initLocation();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();

        frag_order_pending_rcv = fragHome.findViewById(R.id.frag_order_pending_rcv);
        toolbar_top = fragHome.findViewById(R.id.toolbar_top);
        message_lly = fragHome.findViewById(R.id.message_lly);
        search_lly = fragHome.findViewById(R.id.search_lly);
        sys_meg_tv = fragHome.findViewById(R.id.sys_meg_tv);
        city_name = fragHome.findViewById(R.id.city_name);
        // The host activity must be an ActHome, or this cast throws.
        mActHome = (ActHome) getActivity();
        // The presenter reports its results back to this fragment through the ViewHomeI methods.
        mPreHomeI = new PreHomeImpl(this);
        frag_order_pending_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every refresh runs loadHomeGoods, which ignores the page number and page size it is
        // given.
        frag_order_pending_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                loadHomeGoods();
            }
        });
        frag_order_pending_rcv.forceToRefresh();
        frag_order_pending_rcv.refreshing();
        frag_order_pending_rcv.setAllHint(true);

        search_lly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), ActSearch.class));
            }
        });

        // mDistance keeps the sum of all vertical scroll deltas and drives the toolbar fade. For
        // example, with a toolbar bottom of 150 px and mDistance 75, scale is 0.5 and alpha is
        // 127.5, which the cast truncates to 127. At 0 or less the bars are fully transparent, and
        // beyond 150 they switch to the primary color resource.
        frag_order_pending_rcv.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistance += dy;
                // getBottom is the toolbar's bottom edge within its parent, so any offset above
                // the toolbar is part of the fade distance.
                int toolbarHeight = toolbar_top.getBottom();
                if (mDistance <= 0) {
                    toolbar_top.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mStateBarFixer.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (mDistance > 0 && mDistance <= toolbarHeight) {
                    float scale = (float) mDistance / toolbarHeight;
                    float alpha = (255 * scale);
                    toolbar_top.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mStateBarFixer.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    toolbar_top.setBackgroundResource(R.color.colorPrimary);
                    mStateBarFixer.setBackgroundResource(R.color.colorPrimary);
                }
            }
        });

        // A user who is not logged in is sent to the login screen instead of the message center.
        message_lly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMessageCenter.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }

            }
        });
        return fragHome;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    /**
     * ExceptionEngine turns the API exception into the text that the toast shows.
     */
    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        showToast(ExceptionEngine.handleException(e).message);
    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void disPro() {
        dismissProgressDialog();
    }

    /**
     * A null response keeps the previous banner list. Because this method uses the pager and the
     * indicator from the list header, the banner request is only made after loadHomeGoods has
     * built that header.
     */
    @Override
    public void findBannerSuccess(RespFindBanner data) {
        if (data != null) {
            loopBeens = data.getResult();
        }

        PageBean bean = new PageBean.Builder<RespFindBanner.ResultBean>()
                .setDataObjects(loopBeens)
                .setIndicator(zoomIndicator)
                .builder();
        mBannerCountViewPager.setPageTransformer(false, new MzTransformer());
        mBannerCountViewPager.setPageListener(bean, R.layout.loop_layout, new PageHelperListener() {
            @Override
            public void getItemView(View view, Object data) {
                // The loop_layout page is filled from one banner item. A non-empty title image is
                // loaded through Fresco at a 500 by 250 resize with auto-rotation, and an empty
                // one shows the default drawable.
                SimpleDraweeView imageView = view.findViewById(R.id.loop_icon);
                final RespFindBanner.ResultBean bean = (RespFindBanner.ResultBean) data;

                if (!TextUtils.isEmpty(bean.getAdveTitleimg())) {
                    ImageRequest build = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(bean.getAdveTitleimg())))).setResizeOptions(new ResizeOptions(500, 250)).setAutoRotateEnabled(true).build();
                    // Passing the old controller lets Fresco reuse it when the page view is bound
                    // again.
                    PipelineDraweeController controller2 = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(imageView.getController()).setImageRequest(build).build();
                    imageView.setController(controller2);
                } else {
                    imageView.setImageResource(R.drawable.temp_image_default);
                }

                // The ad type picks the tap action. Type "1" opens goods detail with adveObjectId
                // as mgooid, type "2" opens the banner detail page for adveId, and type "3" opens
                // the ad's own link. Any other type gets no click listener.
                if (bean.getAdveType().equals("1")) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), ActShoppingDetail.class);
                            intent.putExtra("mgooid", bean.getAdveObjectId());
                            startActivity(intent);
                        }
                    });
                }
                if (bean.getAdveType().equals("2")) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActWeb.startActivityIntent(getActivity(), "广告详情", BaseUriConfig.BASE_URL + "app/public/banner/findBannerDetail.htm?adveId=" + bean.getAdveId());
                        }
                    });
                }

                if (bean.getAdveType().equals("3")) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActWeb.startActivityIntent(getActivity(), "", bean.getAdveLinkaddress());
                        }
                    });
                }
            }
        });
    }

    /**
     * A total of "0" hides the badge; any other total, such as "5", is shown as text exactly as
     * the server sent it.
     */
    @Override
    public void RespMessageCountSuccess(RespMessageCount data) {
        if (data.getResult().getTotal().equals("0")) {
            sys_meg_tv.setVisibility(View.GONE);
        } else {
            sys_meg_tv.setVisibility(View.VISIBLE);
            sys_meg_tv.setText(data.getResult().getTotal());
        }

    }

    @Override
    public void findOrderCountSuccess(RespOrderCount data) {
    }

    /**
     * The banner autoplay is resumed only once the header exists. The unread count is refreshed
     * only for a logged-in user. Location is restarted each time, and initLocation first destroys
     * the previous client.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBannerCountViewPager != null) {
            mBannerCountViewPager.onReusme();
        }
        if (TempLoginConfig.sf_getLoginState()) {
            if (mPreHomeI != null) {
                mPreHomeI.findMessageCount();
            }
        }
        initLocation();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * The banner pager is paused to match the onResume call; it is null if no header has been
     * built yet.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBannerCountViewPager != null) {
            mBannerCountViewPager.onPause();
        }
    }

    /**
     * The province sent is the saved one when it is not empty. Otherwise it is the Province field
     * from the latest location result, which stays null until the first result arrives.
     */
    private void loadHomeGoods() {
        imageviewAdapter = new HomeElectricGoodsAdapter(getActivity());
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getList(TempLoginConfig.sf_getSueid(), TextUtils.isEmpty(TempLoginConfig.sf_getProvince()) ? Province : TempLoginConfig.sf_getProvince()), new TempRemoteApiFactory.OnCallBack<RespGoodsList>() {
            @Override
            public void onSucceed(RespGoodsList data) {
                // Only flag 1 counts as success; any other flag marks the load as failed.
                if (data.getFlag() == 1) {
                    // On a load that is not a load-more, a new goods adapter is set and a new
                    // header is inflated and added, together with the category grid and the
                    // banner.
                    if (!frag_order_pending_rcv.isMore()) {
                        shopManagerAdapter = new HomeWaterGoodsAdapter(FragHome.this.getActivity());
                        frag_order_pending_rcv.setAdapter(shopManagerAdapter);
                        View mRefreshHeaderView = View.inflate(FragHome.this.getActivity(), R.layout.framhome_item, null);
                        if (mRefreshHeaderView != null) {
                            frag_order_pending_rcv.mLRecyclerViewAdapter.addHeaderView(mRefreshHeaderView);
                            //头部控件
                            final RecyclerView electric_shoping_rv = mRefreshHeaderView.findViewById(R.id.electric_shoping_rv);
                            mBannerCountViewPager = mRefreshHeaderView.findViewById(R.id.loop_viewpager);
                            zoomIndicator = mRefreshHeaderView.findViewById(R.id.bottom_scale_layout);
                            choose_color = mRefreshHeaderView.findViewById(R.id.choose_color);
                            // Categories are laid out in five columns, so for example ten
                            // categories fill two rows.
                            electric_shoping_rv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
                            electric_shoping_rv.setNestedScrollingEnabled(true);
                            electric_shoping_rv.setAdapter(imageviewAdapter);
                            // If the category list is empty, the grid keeps the new adapter's
                            // empty data.
                            if (!NullUtils.isEmpty(data.getResult().getCategories())) {
                                imageviewAdapter.setDataList(data.getResult().getCategories());
                            }

                            // The banner and message-count requests are made here, after
                            // mBannerCountViewPager and zoomIndicator have been assigned, because
                            // findBannerSuccess uses both of them.
                            mPreHomeI.findBanner();
                            if (TempLoginConfig.sf_getLoginState()) {
                                mPreHomeI.findMessageCount();
                            }

                            // Choosing a color requires login; other users are sent to the login
                            // screen.
                            choose_color.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (TempLoginConfig.sf_getLoginState()) {
                                        startActivity(new Intent(getContext(), ActChooseColor.class));
                                    } else {
                                        startActivity(new Intent(getContext(), ActLogin.class));
                                    }
                                }
                            });
                        }
                        // Any footer is removed before the goods rows are filled.
                        frag_order_pending_rcv.mLRecyclerViewAdapter.removeFooterView();
                        if (!NullUtils.isEmpty(data.getResult().getCategoryGoodsList())) {
                            shopManagerAdapter.setDataList(data.getResult().getCategoryGoodsList());
                        }

                        if (frag_order_pending_rcv != null) {
                            frag_order_pending_rcv.executeOnLoadDataSuccess();
                        }
                    }
                } else {
                    if (frag_order_pending_rcv != null) {
                        frag_order_pending_rcv.executeOnLoadDataError();
                    }
                }
            }

            // onCompleted ends the loading state; failures are reported through onError or through
            // a flag other than 1.
            @Override
            public void onCompleted() {
                if (frag_order_pending_rcv != null) {
                    frag_order_pending_rcv.executeOnLoadFinish();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (frag_order_pending_rcv != null) {
                    frag_order_pending_rcv.executeOnLoadDataError();
                }
            }
        });
        // The category grid uses this same adapter instance, so taps on a category reach
        // onCategoryClick.
        imageviewAdapter.setCallBack(this);
    }

    /**
     * The tapped category id is passed to the host ActHome's openCategory with 0 as the first
     * argument.
     */
    @Override
    public void onCategoryClick(String mgcaid) {
        parentActivity = (ActHome) getActivity();
        parentActivity.openCategory(0, mgcaid);
    }

    ActHome parentActivity;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * This total is never reset, so it keeps adding up across list reloads.
     */
    int mDistance = 0;

    /**
     * Holds the province from the latest location result; loadHomeGoods falls back to it when no
     * province has been saved.
     */
    private String Province;
    private String country;
    private String mgooArea;

    /**
     * The listener is created in the instance initializer, so it exists before initLocation
     * attaches it to each new client.
     */
    AMapLocationListener locationListener;

    {
        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (null != location) {
                    StringBuffer sb = new StringBuffer();
                    if (location.getErrorCode() == 0) {
                        sb.append("定位成功" + "\n");
                        sb.append("定位类型: " + location.getLocationType() + "\n");
                        sb.append("经    度    : " + location.getLongitude() + "\n");
                        sb.append("纬    度    : " + location.getLatitude() + "\n");
                        sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                        sb.append("提供者    : " + location.getProvider() + "\n");

                        sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                        sb.append("角    度    : " + location.getBearing() + "\n");
                        // 获取当前提供定位服务的卫星个数
                        sb.append("星    数    : " + location.getSatellites() + "\n");
                        sb.append("国    家    : " + location.getCountry() + "\n");
                        sb.append("省            : " + location.getProvince() + "\n");
                        sb.append("市            : " + location.getCity() + "\n");
                        sb.append("城市编码 : " + location.getCityCode() + "\n");
                        sb.append("区            : " + location.getDistrict() + "\n");
                        sb.append("区域 码   : " + location.getAdCode() + "\n");
                        sb.append("地    址    : " + location.getAddress() + "\n");
                        sb.append("兴趣点    : " + location.getPoiName() + "\n");

                    } else {
                        //定位失败
                        sb.append("定位失败" + "\n");
                        sb.append("错误码:" + location.getErrorCode() + "\n");
                        sb.append("错误信息:" + location.getErrorInfo() + "\n");
                        sb.append("错误描述:" + location.getLocationDetail() + "\n");
                    }
                    sb.toString();
                }
                // A null result is ignored. Any other result, including one whose error code is
                // not 0, updates Province, the city label and the saved province.
                if (location == null) {
                    return;
                }
                Province = location.getProvince() + "";
                city_name.setText(location.getCity() + "");
                TempLoginConfig.sf_saveProvince(location.getProvince() + "");
                // Results keep arriving every 2 seconds until one carries a district; then updates
                // stop, until onResume starts a new client.
                if (!TextUtils.isEmpty(location.getDistrict())) {
                    stopLocation();
                }
            }
        };
    }


    /**
     * 初始化定位
     */
    private void initLocation() {
        // The client of an earlier start is ended first, so only one keeps locating.
        destroyLocation();
        //初始化client
        locationClient = new AMapLocationClient(getActivity());
        // 设置定位参数
        locationOption = getDefaultOption();
        // The callers set the accuracy mode again on this option and then call startLocation; this
        // method itself does not start the client.
        locationClient.setLocationOption(locationOption);
        // Every new client gets the same shared listener.
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Reverse-geocoded address data is requested because the listener reads the province, city
        // and district. Continuous mode with a 2-second interval keeps the updates coming until
        // stopLocation is called.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // This setter is called on the class, not on mOption, so it is not tied to this option
        // object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }


    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check lets this be called repeatedly, from initLocation and from onDestroy.
        // Clearing both fields marks that no client exists.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is released when the fragment is destroyed.
        destroyLocation();
    }

    /**
     * This only stops the updates and keeps the client; it relies on locationClient being set,
     * which holds while that client's listener is running.
     */
    private void stopLocation() {
        locationClient.stopLocation();
    }
}

/*
 * Sends every server request the app makes through one numbered table of endpoints. Each public
 * method picks a code, doRealUrl turns that code into a full address by joining the base from
 * doCommand with a path, and the method hands that address, a tag, the parameter map, the flag b
 * and an xUtils callback to XHttpUtils.XGet or XHttpUtils.XPost. Each method returns void, so
 * replies come back only through the callback. The base address passes through host, which reads
 * the iczoom.server system property each time an address is built, so the server can be switched
 * without touching any path. The class keeps no fields; the only outside value it reads is
 * MainActivity.TOKEN, for code 53.
 */
package com.welvirel.app.iczoom.utils;

import android.app.Activity;

import com.welvirel.app.iczoom.activity.MainActivity;

import java.util.HashMap;

import org.xutils.common.Callback;

/**
 * Has no fields and only static methods, so any screen can call it without an instance. The public
 * methods take one of two shapes: most take a caller-chosen tag and use one fixed code, while the
 * six get... methods take an int offset and supply their own tag. GET or POST is fixed in each
 * wrapper, not in the code table, so moving an endpoint to the other verb means editing its
 * wrapper.
 */
public class XHttpUrlUtils {


    /**
     * 申购详情
     */
    public static void doSellDetails(final Activity activity, final String tag,
                                     HashMap<String, Object> integer, boolean b,
                                     final Callback.CommonCallback<String> callback) {
        // Resolves code 5, the AmQuotationDetail detail action, and sends it by GET; tag, map, b
        // and callback are handed on unchanged.
        XHttpUtils.XGet(activity, doRealUrl(5), tag, integer, b, callback);
    }

    /**
     * 求购详情
     */
    public static void doBuyDetails(Activity activity, String tag, HashMap<String, Object> integer, boolean b, Callback.CommonCallback<String> callback) {
        // Code 7 is the AmInquiry detail action; code 59, used by doXiuXun, builds the very same
        // address, so the two wrappers differ only in what callers put in the map.
        XHttpUtils.XGet(activity, doRealUrl(7), tag, integer, b, callback);
    }

    /**
     * 按字母索引品牌
     */
    public static void doBrandZ(Activity activity, String tag, HashMap<String, Object> integer, boolean b, Callback.CommonCallback<String> callback) {
        // Code 8 picks the findByGeLetter action, while doBrand below uses code 9 and
        // findByLetter, although both methods carry the same note.
        XHttpUtils.XGet(activity, doRealUrl(8), tag, integer, b, callback);
    }

    /**
     * 按字母索引品牌
     */
    public static void doBrand(Activity activity, String tag, HashMap<String, Object> integer, boolean b, Callback.CommonCallback<String> callback) {
        // Code 9 selects the findByLetter brand action by GET; choosing between this and doBrandZ
        // is the caller's job.
        XHttpUtils.XGet(activity, doRealUrl(9), tag, integer, b, callback);
    }

    /**
     * 字母以外的品牌
     */
    public static void doBrandOther(Activity activity, String tag, HashMap<String, Object> integer, boolean b, Callback.CommonCallback<String> callback) {
        // Code 24 picks the exceptLetter brand action, the companion to the two letter-based
        // lookups above.
        XHttpUtils.XGet(activity, doRealUrl(24), tag, integer, b, callback);
    }

    /**
     * 获取品牌详情数据
     */
    public static void doBrandDetails(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 42 is the AmProductBrand detail action; the brand to look up has to travel in the
        // map, since the address itself is fixed.
        XHttpUtils.XGet(context, doRealUrl(42), tag, r, b, callback);
    }


    /**
     * 改变已读状态
     */
    public static void doCurr(final Activity activity, final String tag,
                              final HashMap<String, Object> integer, final boolean b,
                              final Callback.CommonCallback<String> callback) {

        // One of the few POSTs: code 116, the buyer-contract updateView action. Code 116 also lies
        // at offset 4 of the last brand range, so getOther_Pin_Pai with i = 4 builds this same
        // address.
        XHttpUtils.XPost(activity, doRealUrl(116), tag, integer, b, callback);
    }


    /**
     * 新的申购详情
     */
    public static void doBargain(Activity activity, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 10 builds the longest buyer-contract listing path by GET; the listing filters must
        // be in the map.
        XHttpUtils.XGet(activity, doRealUrl(10), tag, r, b, callback);

    }

    /**
     * 拉取求购
     */
    public static void doBargainDetails(Activity activity, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 91 is the getBuyerContractDetail action, sent by GET.
        XHttpUtils.XGet(activity, doRealUrl(91), tag, r, b, callback);
    }


    /**
     * 发送验证码到手机
     */
    public static void doMemberCode(Activity context, String tag, HashMap<String, Object> map, boolean b,
                                    final Callback.CommonCallback<String> callback) {
        // Code 11 asks the server to send a code to a mobile number, yet it goes out by GET, not
        // POST; the number must be in the map.
        XHttpUtils.XGet(context, doRealUrl(11), tag, map, b, callback);
    }


    /**
     * login
     */
    public static void doLogin(Activity context, String tag,
                               HashMap<String, Object> map, boolean b, Callback.CommonCallback<String> callback) {
        // Login is a POST to code 14, the oauth token action. doToken reaches the same action by
        // GET through code 45, whose address carries a fixed query, whereas code 14 leaves the
        // address open after its '?'.
        XHttpUtils.XPost(context, doRealUrl(14), tag, map, b, callback);
    }

    /**
     * 注册界面判断手机号码是否存
     */
    public static void doMemberFind(Activity context, String tag, HashMap<String, Object> map, boolean b, Callback.CommonCallback<String> callback) {
        // Code 12 checks a mobile number by GET through the findByMobile action.
        XHttpUtils.XGet(context, doRealUrl(12), tag, map, b, callback);
    }

    /**
     * 用户注册，发送个人信息到后台数据库
     */
    public static void doMemberAdd(Activity context, String tag,
                                   HashMap<String, Object> map, boolean b, Callback.CommonCallback<String> callback) {
        // Registration is a POST to code 13, so the member details in the map go with that verb,
        // unlike the lookups around it.
        XHttpUtils.XPost(context, doRealUrl(13), tag, map, b, callback);
    }

    /**
     * 获取邮箱数据，两步验证判断用户存不
     */
    public static void doFindEmail(Activity context, String tag,
                                   HashMap<String, Object> map, boolean b, Callback.CommonCallback<String> callback) {
        // Code 25 is the findByEmail action, reached by GET.
        XHttpUtils.XGet(context, doRealUrl(25), tag, map, b, callback);
    }

    /**
     * 获取邮箱数据，两步验证判断用户存不
     */
    public static void doFindEmailSpecreg(Activity context, String tag,
                                          HashMap<String, Object> map, boolean b, Callback.CommonCallback<String> callback) {
        // Code 26 is the findByEmailSpecreg action, which sits next to code 25 in the table but
        // has its own path.
        XHttpUtils.XGet(context, doRealUrl(26), tag, map, b, callback);
    }


    /**
     * 找回登录密码数据(邮箱)
     */
    public static void doFindPassword(Activity context, String tag,
                                      HashMap<String, Object> map, boolean b, Callback.CommonCallback<String> callback) {
        // Sends code 15, the findByNameOrEoT action, as a POST, although the lookups on codes 25
        // and 26 above use GET.
        XHttpUtils.XPost(context, doRealUrl(15), tag, map, b, callback);
    }


    /**
     * 获取头菜单数据最新数据
     */
    public static void doNewest(Activity context, String tag,
                                HashMap<String, Object> map, boolean b, Callback.CommonCallback<String> callback) {
        // Code 3 is the quotation advertise "latest" action, by GET.
        XHttpUtils.XGet(context, doRealUrl(3), tag, map, b,
                callback);
    }

    /**
     * 获取滚动条里面的广告
     */
    public static void doAdvertisement(Activity context, String tag,
                                       HashMap<String, Object> map, boolean b, Callback.CommonCallback<String> callback) {
        // Code 4 is the banner advertise "latest" action, the sibling path of code 3.
        XHttpUtils.XGet(context, doRealUrl(4), tag, map, b, callback);
    }

    /**
     * 最新报价
     */
    public static void doSellOrder(Activity activity, String tag,
                                   HashMap<String, Object> integer, boolean b, Callback.CommonCallback<String> callback) {
        // Code 1 is the AmQuotationDetail listByCondition action; paging and filter values must
        // come from the map.
        XHttpUtils.XGet(activity, doRealUrl(1), tag, integer, b, callback);
    }

    /**
     * 获取类型分析主要是其他界面
     */
    public static void doClassify(Activity activity, String tag,
                                  HashMap<String, Object> integer, boolean b, Callback.CommonCallback<String> callback) {
        // Code 0, the product category listTree action, is one of the few early paths with no
        // trailing '?'.
        XHttpUtils.XGet(activity, doRealUrl(0), tag, integer, b, callback);
    }


    /**
     * 最新求购
     */
    public static void doBuyOrder(Activity activity, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 6 is the AmInquiry listByCondition action, the inquiry counterpart of code 1.
        XHttpUtils.XGet(activity, doRealUrl(6), tag, r,
                b, callback);

    }

    /**
     * 热门搜索
     */
    public static void doHotSearch(Activity activity, String tag,
                                   HashMap<String, Object> integer, boolean b, Callback.CommonCallback<String> callback) {
        // Code 2 is the viewHot action under AmQuotationDetail.
        XHttpUtils.XGet(activity, doRealUrl(2), tag, integer, b, callback);
    }


    /**
     * 获取购物车数据
     */
    public static void doShoppingCart(Activity context, String tag,
                                      HashMap<String, Object> r, boolean b,
                                      Callback.CommonCallback<String> callback) {
        // Code 16 lists the cart under the app/buy path by GET.
        XHttpUtils.XGet(context, doRealUrl(16), tag, r, b, callback);
    }

    /**
     * 查询顾客积分
     */
    public static void doMyMember(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 39, findIntegral, shares the shopping-cart path prefix with codes 40 and 41 used by
        // the next two methods.
        XHttpUtils.XGet(context, doRealUrl(39), tag, r, b, callback);
    }

    /**
     * Code 40 is the loyalty-points consumption listing, the counterpart to code 41 in
     * doMyMemberShou.
     */
    public static void doMyMemberXiao(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        XHttpUtils.XGet(context, doRealUrl(40), tag, r, b, callback);
    }

    /**
     * Code 41 is the loyalty-points income listing under the shopping-cart path.
     */
    public static void doMyMemberShou(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        XHttpUtils.XGet(context, doRealUrl(41), tag, r, b, callback);
    }

    /**
     * 密码修改，发送验证码
     */
    public static void doModification(Activity context, String tag,
                                      HashMap<String, Object> flowData, boolean b,
                                      Callback.CommonCallback<String> callback) {
        // Code 28 goes out as a POST; its action lives under member/ and not under the app/common
        // member path that code 29 uses.
        XHttpUtils.XPost(context, doRealUrl(28), tag, flowData, b, callback);
    }

    /**
     * 完成验证码修改密码
     */
    public static void doModificationLater(Activity context, String tag,
                                           HashMap<String, Object> flowData, boolean b,
                                           Callback.CommonCallback<String> callback) {
        // Code 29 finishes the password change by POST, using the
        // updateMemberInformationPassByOldMemberId action.
        XHttpUtils.XPost(context, doRealUrl(29), tag, flowData, b, callback);
    }

    /**
     * 浏览查询记录
     */
    public static void doFootprint(Activity context, String tag,
                                   HashMap<String, Object> r, boolean b,
                                   Callback.CommonCallback<String> callback) {
        // Code 30 lists member historical traces by GET; codes 66 and 79 use other actions under
        // the same path.
        XHttpUtils.XGet(context, doRealUrl(30), tag, r, b, callback);
    }

    /**
     * 网站消息
     */
    public static void doSiteMessage(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 31 lists site messages; codes 63, 64, 68 and 74 are the previous, next, detail and
        // overview actions under the same path.
        XHttpUtils.XGet(context, doRealUrl(31), tag, r, b, callback);
    }

    /**
     * 快讯
     */
    public static void doKuaiXun(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Codes 32, 33 and 34 all build the same webinformation list address, so this method,
        // doFangAn and doXinWen send identical URLs and anything that tells the three lists apart
        // must travel in the map or the tag.
        XHttpUtils.XGet(context, doRealUrl(32), tag, r, b, callback);
    }

    /**
     * 方案
     */
    public static void doFangAn(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Same address as doKuaiXun and doXinWen; only the map and tag can differ.
        XHttpUtils.XGet(context, doRealUrl(33), tag, r, b, callback);
    }

    /**
     * 新闻
     */
    public static void doXinWen(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Same address as doKuaiXun and doFangAn; only the map and tag can differ.
        XHttpUtils.XGet(context, doRealUrl(34), tag, r, b, callback);
    }

    /**
     * 快讯详情
     */
    public static void doKuaiXunDetails(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 35 is the webinformation detail action that goes with the shared list address of
        // codes 32 to 34.
        XHttpUtils.XGet(context, doRealUrl(35), tag, r, b, callback);
    }

    /**
     * 产品申请
     */
    public static void doApplyLou(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 36, the AmApplication list action, has no trailing '?' in its path, unlike code 37
        // next.
        XHttpUtils.XGet(context, doRealUrl(36), tag, r, b, callback);
    }

    /**
     * 产品申请
     */
    public static void doApplyQuery(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 37 is the AmApplicationRef listCatName action; code 69 is the plain list action
        // under the same prefix.
        XHttpUtils.XGet(context, doRealUrl(37), tag, r, b, callback);
    }

    /**
     * Code 38 is the AmQuotationDetail listApp action, a third action under the same prefix as
     * codes 1 and 5.
     */
    public static void doApplyProduct(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        XHttpUtils.XGet(context, doRealUrl(38), tag, r, b, callback);
    }

    /**
     * 获取两步验证数据
     */
    public static void doFindTruename(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 27 is the findByTruename member action, by GET.
        XHttpUtils.XGet(context, doRealUrl(27), tag, r, b, callback);
    }

    /**
     * 会员积分
     */
    public static void doMemberRecord(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 67 lists loyalty points under the app/common member path, a different prefix from
        // codes 40 and 41.
        XHttpUtils.XGet(context, doRealUrl(67), tag, r, b, callback);
    }


    /**
     * 客户端个人中心申购信息统计
     */
    public static void doBuyerProfile(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 73, the buyer member-centre count action, has no trailing '?'.
        XHttpUtils.XGet(context, doRealUrl(73), tag, r, b, callback);
    }


    /**
     * 检测更新
     */
    public static void doGetVersion(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 117 is the only entry not built on doURL: doRealUrl passes a full address on its
        // own host straight to host. With iczoom.server unset it keeps that host; with it set, it
        // lands on the same server as every other call.
        XHttpUtils.XGet(context, doRealUrl(117), tag, r, b, callback);
    }

    /**
     * 申购订单详情
     */
    public static void doSellerDan(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 48 is the seller-contract detail action, the detail partner of code 17's list.
        XHttpUtils.XGet(context, doRealUrl(48), tag, r, b, callback);
    }

    /**
     * Code 49 lists inquiries by quotation; the quotation identifier must be in the map.
     */
    public static void doSellerXun(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        XHttpUtils.XGet(context, doRealUrl(49), tag, r, b, callback);
    }

    /**
     * Code 50 is the reverse of code 49: quotation details listed by inquiry.
     */
    public static void doBuyerBao(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        XHttpUtils.XGet(context, doRealUrl(50), tag, r, b, callback);
    }

    /**
     * 卖家个人中心-申购订单列表
     */
    public static void doSellerContract(Activity context, String tag,
                                        HashMap<String, Object> r, boolean b,
                                        Callback.CommonCallback<String> callback) {
        // Code 17 is the seller-contract list action under app/sell.
        XHttpUtils.XGet(context, doRealUrl(17), tag, r, b, callback);
    }

    /**
     * 求购订单列表
     */
    public static void doBuyerContract(Activity context, String tag,
                                       HashMap<String, Object> r, boolean b,
                                       Callback.CommonCallback<String> callback) {
        // Code 18 is the buyer-contract list action under app/buy; code 116 is an update action
        // under the same path.
        XHttpUtils.XGet(context, doRealUrl(18), tag, r, b, callback);
    }

    /**
     * 询价
     */
    public static void doBuyerXunJia(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 19 lists askprice inquiries by GET.
        XHttpUtils.XGet(context, doRealUrl(19), tag, r, b, callback);
    }

    /**
     * 招标
     */
    public static void doBuyerZhaoBiao(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 20 lists askprice billings; code 60 is the detail action beside it.
        XHttpUtils.XGet(context, doRealUrl(20), tag, r, b, callback);
    }

    /**
     * 报价
     */
    public static void doSellQuotation(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 21 lists quotation details under app/sell; codes 22 and 23 are specialised listings
        // under the same prefix.
        XHttpUtils.XGet(context, doRealUrl(21), tag, r, b, callback);
    }

    /**
     * 热门物料
     */
    public static void doHotMaterial(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 22 is the listHotMaterialDetail action.
        XHttpUtils.XGet(context, doRealUrl(22), tag, r, b, callback);
    }

    /**
     * 分时提货
     */
    public static void doLimitedTimeBargain(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 23 is the listLimitedTimeBargainDetail action.
        XHttpUtils.XGet(context, doRealUrl(23), tag, r, b, callback);
    }

    // 投诉和维修

    /**
     * 投诉列表
     */
    public static void doTouSu(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 87 is the membersuggest detail action, reached by GET, while doTouSuAdd posts
        // progress through code 89.
        XHttpUtils.XGet(context, doRealUrl(87), tag, r, b, callback);
    }

    /**
     * 维修列表
     */
    public static void doShouHou(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 88 is the findAfterSaleServiceByAspastid action.
        XHttpUtils.XGet(context, doRealUrl(88), tag, r, b, callback);
    }

    /**
     * 增加进度响应,投诉给售后的反馈
     */
    public static void doTouSuAdd(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 89 posts a suggestion deal under membersuggestdeal, a different segment from code
        // 87's membersuggest.
        XHttpUtils.XPost(context, doRealUrl(89), tag, r, b, callback);
    }

    /**
     * 增加进度,维修给回给售后的反馈
     */
    public static void doShouHouAdd(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 90 posts after-sale progress under an aftersaleprocess path that differs from code
        // 88's buyaftersaleprocess.
        XHttpUtils.XPost(context, doRealUrl(90), tag, r, b, callback);
    }

    /**
     * 售后服务列表
     */
    public static void doAfterSale(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 85 is the paged after-sale service listing.
        XHttpUtils.XGet(context, doRealUrl(85), tag, r, b, callback);
    }

    /**
     * 添加售后服务
     */
    public static void doAfterSaleAdd(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 86 adds an after-sale service by POST.
        XHttpUtils.XPost(context, doRealUrl(86), tag, r, b, callback);
    }

    /**
     * 投诉添加数据
     */
    public static void doAddComplaint(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 65 posts to the membersuggest add action; code 43 in doComplain lists the same
        // records by GET.
        XHttpUtils.XPost(context, doRealUrl(65), tag, r, b, callback);
    }

    // 求购修改，卖家

    /**
     * 修改求购内容
     */
    public static void doXiuBao(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 58 loads a quotation detail by id with a GET, though the method is used for
        // editing.
        XHttpUtils.XGet(context, doRealUrl(58), tag, r, b, callback);
    }

    /**
     * 修改询价内容
     */
    public static void doXiuXun(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 59 builds the same AmInquiry detail address as code 7 in doBuyDetails.
        XHttpUtils.XGet(context, doRealUrl(59), tag, r, b, callback);
    }

    /**
     * 修改需找内容
     */
    public static void doXiuZhao(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 60 is the askprice billing detail action.
        XHttpUtils.XGet(context, doRealUrl(60), tag, r, b, callback);
    }

    /**
     * 刷新报价
     */
    public static void doNewSeller(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 61 refreshes quotation details by POST.
        XHttpUtils.XPost(context, doRealUrl(61), tag, r, b, callback);
    }

    /**
     * 申购单下架
     */
    public static void doOldSeller(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 57 is the quotation invalid action, sent by POST.
        XHttpUtils.XPost(context, doRealUrl(57), tag, r, b, callback);
    }

    /**
     * 添加、修改单个报价
     */
    public static void doAddBao(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 52 posts a single quotation to addOrUpdateSingleQuotation; the server decides from
        // the map whether to add or update.
        XHttpUtils.XPost(context, doRealUrl(52), tag, r, b, callback);
    }

    /**
     * 添加、修改单个限时
     */
    public static void doAddShuai(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 55 is the limited-time-bargain variant of the single add-or-update action.
        XHttpUtils.XPost(context, doRealUrl(55), tag, r, b, callback);
    }

    /**
     * 添加、修改单个热门
     */
    public static void doAddHot(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 54 is the hot-material variant of the same add-or-update family as codes 52 and 55.
        XHttpUtils.XPost(context, doRealUrl(54), tag, r, b, callback);
    }

    /**
     * 关于品牌
     */
    public static void doFindBrandHot(Activity context, String tag,
                                      HashMap<String, Object> r, boolean b,
                                      Callback.CommonCallback<String> callback) {
        // Code 81 builds the same address as code 104, so this call matches getMai_Pan_Pin_Pai
        // with i = 0 except for the tag.
        XHttpUtils.XGet(context, doRealUrl(81), tag, r, b, callback);
    }

    /**
     * Code 82 builds the same address as code 106, which getMai_Pan_Pin_Pai reaches with i = 2.
     */
    public static void doFindBrandBuy(Activity context, String tag,
                                      HashMap<String, Object> r, boolean b,
                                      Callback.CommonCallback<String> callback) {
        XHttpUtils.XGet(context, doRealUrl(82), tag, r, b, callback);
    }

    /**
     * Code 83 builds the same address as code 107, which getMai_Pan_Pin_Pai reaches with i = 3.
     */
    public static void doFindBrandContract(Activity context, String tag,
                                           HashMap<String, Object> r, boolean b,
                                           Callback.CommonCallback<String> callback) {
        XHttpUtils.XGet(context, doRealUrl(83), tag, r, b, callback);
    }

    /**
     * Code 84 builds the same address as code 105, which getMai_Pan_Pin_Pai reaches with i = 1.
     */
    public static void doFindBrandSell(Activity context, String tag,
                                       HashMap<String, Object> r, boolean b,
                                       Callback.CommonCallback<String> callback) {
        XHttpUtils.XGet(context, doRealUrl(84), tag, r, b, callback);
    }

    // 上一条消息
    public static void doMessageQian(final Activity context, final String tag,
                                     HashMap<String, Object> map, boolean b,
                                     Callback.CommonCallback<String> callback) {
        // Code 63 is the site-message previous action; which message to start from must be in the
        // map.
        XHttpUtils.XGet(context, doRealUrl(63), tag, map, b, callback);
    }

    // 下一条消息
    public static void doMessageHou(Activity context, String tag,
                                    HashMap<String, Object> map, boolean b,
                                    Callback.CommonCallback<String> callback) {
        // Code 64 is the next action, the mirror of code 63.
        XHttpUtils.XGet(context, doRealUrl(64), tag, map, b, callback);
    }

    /**
     * 客户端个人中心收藏
     */
    public static void doCollect(Activity context, String tag,
                                 HashMap<String, Object> r, boolean b,
                                 Callback.CommonCallback<String> callback) {
        // Code 51 lists member favorites by GET.
        XHttpUtils.XGet(context, doRealUrl(51), tag, r, b, callback);
    }

    /**
     * 通过报价id往收藏添加
     */
    public static void doAddCollectBao(Activity context, String tag,
                                       HashMap<String, Object> r, boolean b,
                                       Callback.CommonCallback<String> callback) {
        // Code 62 adds a favorite by quotation detail, by POST.
        XHttpUtils.XPost(context, doRealUrl(62), tag, r, b, callback);
    }

    /**
     * 添加收藏后台接口，询价收藏
     */
    public static void doAddCollectXun(Activity context, String tag,
                                       HashMap<String, Object> r, boolean b,
                                       Callback.CommonCallback<String> callback) {
        // Code 70 adds a favorite by inquiry, the inquiry twin of code 62, and has no trailing
        // '?'.
        XHttpUtils.XPost(context, doRealUrl(70), tag, r, b, callback);
    }


    /**
     * 添加购物车
     */
    public static void doAddCat(Activity context, String tag,
                                HashMap<String, Object> r, boolean b,
                                Callback.CommonCallback<String> callback) {
        // Code 47 is the shopping-cart add action, by POST; code 16 lists the same cart by GET.
        XHttpUtils.XPost(context, doRealUrl(47), tag, r, b, callback);
    }

    /**
     * 获取令牌
     */
    public static void doToken(Activity context, String tag,
                               HashMap<String, Object> r, boolean b,
                               Callback.CommonCallback<String> callback) {
        // Code 45 is the oauth token action with its query already written in, so unlike most
        // codes it does not end in an open '?'.
        XHttpUtils.XGet(context, doRealUrl(45), tag, r, b, callback);
    }

    /**
     * Code 46 is the tourist ParameterBaseBean action, sent by GET.
     */
    public static void doProvinces(Activity context, String tag,
                                   HashMap<String, Object> r, boolean b,
                                   Callback.CommonCallback<String> callback) {
        XHttpUtils.XGet(context, doRealUrl(46), tag, r, b, callback);
    }

    /**
     * 手机验证码二次验证
     */
    public static void doFindPasswordNext(Activity activity,
                                          String tag,
                                          HashMap<String, Object> parameters,
                                          boolean b, Callback.CommonCallback<String> callback) {
        // Code 44 posts to the member authentication action.
        XHttpUtils.XPost(activity, doRealUrl(44), tag, parameters, b, callback);
    }

    /**
     * 建议列表
     */
    public static void doComplain(Activity context, String tag, HashMap<String, Object> r, boolean b, Callback.CommonCallback<String> callback) {
        // Code 43 lists member suggestions; records added by doAddComplaint through code 65 sit
        // under the same path.
        XHttpUtils.XGet(context, doRealUrl(43), tag, r, b, callback);
    }

    // 登录人的详细信息
    public static void doAllMember(Activity context, String tag,
                                   HashMap<String, Object> r, boolean b,
                                   Callback.CommonCallback<String> callback) {
        // Code 53 appends access_token from MainActivity.TOKEN each time doRealUrl runs, so the
        // token sent is whatever that static field holds at call time; if it is null, Java string
        // concatenation writes the text null.
        XHttpUtils.XGet(context, doRealUrl(53), tag, r, b, callback);
    }

    /**
     * 搜索
     */
    public static void doSearch(Activity context, String tag,
                                HashMap<String, Object> r, boolean b,
                                Callback.CommonCallback<String> callback) {
        // Code 66 is the searchHistory action under the member historical trace path.
        XHttpUtils.XGet(context, doRealUrl(66), tag, r, b, callback);
    }

    /**
     * 消息详情
     */
    public static void doMessageDetails(Activity context, String tag,
                                        HashMap<String, Object> r, boolean b,
                                        Callback.CommonCallback<String> callback) {
        // Code 68 is the site-message detail action, with no trailing '?'.
        XHttpUtils.XGet(context, doRealUrl(68), tag, r, b, callback);
    }

    /**
     * 产品申请详情
     */
    public static void doApplyFangan(Activity context, String tag,
                                     HashMap<String, Object> r, boolean b,
                                     Callback.CommonCallback<String> callback) {
        // Code 69 is the AmApplicationRef list action.
        XHttpUtils.XGet(context, doRealUrl(69), tag, r, b, callback);
    }

    /**
     * 下拉框
     */
    public static void doXialakuang(Activity context, String tag,
                                    HashMap<String, Object> r, boolean b,
                                    Callback.CommonCallback<String> callback) {
        // Code 71 is the AmQuotation parameters action.
        XHttpUtils.XGet(context, doRealUrl(71), tag, r, b, callback);
    }

    /**
     * 客户端个人中心报价信息统计
     */
    public static void doSellerProfile(Activity context, String tag,
                                       HashMap<String, Object> r, boolean b,
                                       Callback.CommonCallback<String> callback) {
        // Code 72 is the seller-side member-centre statistic action, the seller counterpart of
        // code 73.
        XHttpUtils.XGet(context, doRealUrl(72), tag, r, b, callback);
    }

    /**
     * 网站消息类别数量查询
     */
    public static void doMessageProfile(Activity context, String tag,
                                        HashMap<String, Object> r, boolean b,
                                        Callback.CommonCallback<String> callback) {
        // Code 74 is the site-message overview action.
        XHttpUtils.XGet(context, doRealUrl(74), tag, r, b, callback);
    }

    /**
     * 验证验证码是否过期
     */
    public static void doValidateMsgCode(Activity context, String tag,
                                         HashMap<String, Object> r, boolean b,
                                         Callback.CommonCallback<String> callback) {
        // Code 75 validates a message code under member/; the code to check must be in the map.
        XHttpUtils.XGet(context, doRealUrl(75), tag, r, b, callback);
    }

    /**
     * 获取基础数据
     */
    public static void doAmBasicProduct(Activity context, String tag,
                                        HashMap<String, Object> r, boolean b,
                                        Callback.CommonCallback<String> callback) {
        // Code 76 lists AmBasicProduct data; codes 77 and 78 are the detail and listByCondition
        // actions beside it.
        XHttpUtils.XGet(context, doRealUrl(76), tag, r, b, callback);
    }

    /**
     * 获取基础数据详情
     */
    public static void doAmBasicProductDetails(Activity context, String tag,
                                               HashMap<String, Object> r, boolean b,
                                               Callback.CommonCallback<String> callback) {
        // Code 77 is the AmBasicProduct detail action.
        XHttpUtils.XGet(context, doRealUrl(77), tag, r, b, callback);
    }

    /**
     * 获取基础数据大类行情
     */
    public static void doAmBasicProductCondition(Activity context, String tag,
                                                 HashMap<String, Object> r, boolean b,
                                                 Callback.CommonCallback<String> callback) {
        // Code 78 is the AmBasicProduct listByCondition action.
        XHttpUtils.XGet(context, doRealUrl(78), tag, r, b, callback);
    }

    /**
     * Code 79 is the listInquiryViewHistory action under the historical trace path, next to codes
     * 30 and 66.
     */
    public static void doFootBuy(Activity context, String tag,
                                 HashMap<String, Object> r, boolean b,
                                 Callback.CommonCallback<String> callback) {
        XHttpUtils.XGet(context, doRealUrl(79), tag, r, b, callback);
    }

    /**
     * Code 80 checks a name through the findByName member action, by GET.
     */
    public static void doUserName(Activity context, String tag,
                                  HashMap<String, Object> r, boolean b,
                                  Callback.CommonCallback<String> callback) {
        XHttpUtils.XGet(context, doRealUrl(80), tag, r, b, callback);
    }

    // 在另一个界面查询用户
    public static void doChaMember(Activity context, String tag,
                                   HashMap<String, Object> r, boolean b,
                                   Callback.CommonCallback<String> callback) {
        // Code 56 builds the same memberinformation detail path as code 53 but appends no
        // access_token, so any token this call needs has to be in the map.
        XHttpUtils.XGet(context, doRealUrl(56), tag, r, b, callback);
    }

    // 关于型号
    public static void getMai_Pan_XingHao(Activity context, int i,
                                          HashMap<String, Object> r, boolean b,
                                          Callback.CommonCallback<String> callback) {
        // Adds i to 92, the first of four Pn lookups ordered hit list, quotation, inquiry, buyer
        // contract; for example i = 2 gives 94, the AmInquiry findPnExistInquiry action. An i
        // outside 0 to 3 crosses into a neighbouring group (i = 4 gives 96), and a total above 119
        // yields a null address. The tag is fixed, not taken from the caller.
        XHttpUtils.XGet(context, doRealUrl(92 + i), "mai_pan_xing_hao", r, b, callback);
    }

    public static void get_Abc_Xing_Hao(Activity context, int i,
                                        HashMap<String, Object> r, boolean b,
                                        Callback.CommonCallback<String> callback) {
        // Adds i to 96, the ByLetter copy of the 92 group in the same slot order; i = 0 gives the
        // hit list and i = 3 gives 99, while i = 4 spills into the ExceptLetter group at 100.
        XHttpUtils.XGet(context, doRealUrl(96 + i), "zi_mu_xing_hao", r, b, callback);
    }

    public static void getOther_Xing_Hao(Activity context, int i,
                                         HashMap<String, Object> r, boolean b,
                                         Callback.CommonCallback<String> callback) {
        // Adds i to 100, the ExceptLetter Pn group. Its fixed tag is the same string that
        // getOther_Pin_Pai uses, and i = 4 gives 104, the first brand code.
        XHttpUtils.XGet(context, doRealUrl(100 + i), "qi_ta_Pin_Pai", r, b, callback);
    }

    // 关于品牌

    public static void getMai_Pan_Pin_Pai(Activity context, int i,
                                          HashMap<String, Object> r, boolean b,
                                          Callback.CommonCallback<String> callback) {
        // Adds i to 104, the brand group whose four slots repeat codes 81, 84, 82 and 83; i = 1,
        // for example, gives 105, the address doFindBrandSell also builds.
        XHttpUtils.XGet(context, doRealUrl(104 + i), "mai_pan_Pin_Pai", r, b, callback);
    }

    public static void get_Abc_Pin_Pai(Activity context, int i,
                                       HashMap<String, Object> r, boolean b,
                                       Callback.CommonCallback<String> callback) {
        // Adds i to 108, the ByLetter brand group; slot order is the same as at 104, so i = 2
        // gives 110, the inquiry lookup.
        XHttpUtils.XGet(context, doRealUrl(108 + i), "zi_mu_Pin_Pai", r, b, callback);
    }

    public static void getOther_Pin_Pai(Activity context, int i,
                                        HashMap<String, Object> r, boolean b,
                                        Callback.CommonCallback<String> callback) {
        // Adds i to 112, the ExceptLetter brand group; i = 4 gives 116, the buyer-contract
        // updateView address doCurr uses, and i of 8 or more gives 120 or above, for which
        // doRealUrl returns null.
        XHttpUtils.XGet(context, doRealUrl(112 + i), "qi_ta_Pin_Pai", r, b, callback);
    }

    public static void updateLoginError(Activity context, String tag,
                                        HashMap<String, Object> r, boolean b,
                                        Callback.CommonCallback<String> callback) {
        // Code 118 is the member updateLoginError action, reached by GET although it is named as
        // an update.
        XHttpUtils.XGet(context, doRealUrl(118), tag, r, b, callback);
    }

    // 域名加上路径分隔符
    private static String doCommand() {
        // Every relative path in doRealUrl is written without a leading slash, so this one '/' is
        // what joins base and path; doURL runs again on every call, so a change to iczoom.server
        // shows in the next address built.
        return doURL() + "/";
    }

    // 根据编号拼接接口地址，未知编号返回 null
    private static String doRealUrl(int state) {
        // Stays null for any code with no case, that is below 0 or above 119, and that null is
        // what the wrapper passes on to XGet or XPost.
        String url = null;
        // Each case assigns url once and breaks, so the order of cases has no effect; without a
        // break, control would fall through and a later case would overwrite url.
        switch (state) {
            // Code 0 is one of the few early paths without a trailing '?'; most codes from 65 on
            // also lack it, so a path's ending varies by code.
            case 0:
                // 获取类型分析主要是其他界面
                url = doCommand() + "productinfo/productcategory/listTree.action";
                break;
            case 1:
                // 最新报价
                url = doCommand() + "AmQuotationDetail/listByCondition.action?";
                break;
            case 2:
                // 热门搜索
                url = doCommand() + "AmQuotationDetail/viewHot.action?";
                break;
            case 3:
                // 获取最新报价的图片
                url = doCommand() + "common/advertise/quotation/latest.action?";
                break;
            case 4:
                // 获取滚动条里面的广告
                url = doCommand() + "common/advertise/banner/latest.action?";
                break;
            case 5:
                // 申购详情
                url = doCommand() + "AmQuotationDetail/detail.action?";
                break;
            case 6:
                // 最新求购
                url = doCommand() + "AmInquiry/listByCondition.action?";
                break;
            case 7:
                // 求购详情
                url = doCommand() + "AmInquiry/detail.action?";
                break;
            case 8:
                // 按字母索引品牌
                url = doCommand() + "AmProductBrand/findByGeLetter.action?";
                break;

            // Codes 8 and 9 share a note but point to different actions, findByGeLetter and
            // findByLetter.
            case 9:
                // 按字母索引品牌
                url = doCommand() + "AmProductBrand/findByLetter.action?";
                break;
            case 10:
                // 新的申购详情
                url = doCommand()
                        + "AmBuyerContractDetail/buyerContractDetail/listByCondition.action?";
                break;
            case 11:
                // 发送验证码到用户手机
                url = doCommand() + "member/OpSendMemberMobile.action?";
                break;
            case 12:
                // 注册界面判断手机号码是否存
                url = doCommand() + "member/findByMobile.action?";
                break;
            case 13:
                // 用户注册，发送个人信息到后台数据库
                url = doCommand() + "member/addMemberInformation.action?";
                break;
            case 14:
                // 点击登录返回的access_token
                url = doCommand() + "oauth/token.action?";
                break;
            case 15:
                // 获取邮箱数据，两步验证判断用户存不
                url = doCommand() + "member/findByNameOrEoT.action?";
                break;
            case 16:
                // 获取购物车数据
                url = doCommand() + "app/buy/shoppingcart/list.action?";
                break;
            case 17:
                // 卖家个人中心-申购订单列表
                url = doCommand()
                        + "app/sell/order/sellercontract/list.action?";
                break;
            case 18:
                // 求购订单列表
                url = doCommand()
                        + "app/buy/order/buyercontract/list.action?";
                break;
            case 19:
                // 询价
                url = doCommand()
                        + "app/buy/askprice/inquiry/list.action?";
                break;

            case 20:
                // 招标
                url = doCommand()
                        + "app/buy/askprice/billing/list.action?";
                break;

            case 21:
                // 报价
                url = doCommand()
                        + "app/sell/sellquotation/quotationdetail/list.action?";
                break;

            case 22:
                // 热门物料
                url = doCommand()
                        + "app/sell/sellquotation/quotationdetail/listHotMaterialDetail.action?";
                break;

            case 23:
                // 分时提货
                url = doCommand()
                        + "app/sell/sellquotation/quotationdetail/listLimitedTimeBargainDetail.action?";
                break;

            case 24:
                // 字母以外的品牌
                url = doCommand() + "AmProductBrand/exceptLetter.action?";
                break;

            case 25:
                // 注册界面判断邮箱存不
                url = doCommand() + "member/findByEmail.action?";
                break;

            case 26:
                // 邮箱点击注册
                url = doCommand() + "member/findByEmailSpecreg.action?";
                break;

            case 27:
                // 获取两步验证数据
                url = doCommand() + "member/findByTruename.action?";
                break;
            case 28:
                // 密码修改，发送验证码
                url = doCommand()
                        + "member/findtupdateMemberInformationPI.action?";
                break;

            case 29:
                // 完成验证码修改密码
                url = doCommand()
                        + "app/common/member/memberinformation/updateMemberInformationPassByOldMemberId.action?";
                break;

            case 30:
                // 浏览记录
                url = doCommand()
                        + "app/common/member/memberhistoricaltrace/list.action?";
                break;
            case 31:
                // 网站消息列表
                url = doCommand() + "app/common/sitemessage/list.action?";
                break;
            // Codes 33 and 34 below repeat this exact expression, so all three codes give one
            // address.
            case 32:
                // 快讯
                url = doCommand() + "common/webinformation/list.action?";
                break;
            case 33:
                // 方案
                url = doCommand() + "common/webinformation/list.action?";
                break;
            case 34:
                // 新闻
                url = doCommand() + "common/webinformation/list.action?";
                break;
            case 35:
                // 快讯详情
                url = doCommand() + "common/webinformation/detail.action?";
                break;
            case 36:
                // 产品申请
                url = doCommand() + "AmApplication/list.action";
                break;
            case 37:
                // 产品申请
                url = doCommand() + "AmApplicationRef/listCatName.action?";
                break;

            case 38:
                // 最新报价之后请求数据获取参数
                url = doCommand() + "AmQuotationDetail/listApp.action?";
                break;
            case 39:
                // 查询顾客积分
                url = doCommand() + "app/buy/shoppingcart/findIntegral.action?";
                break;
            case 40:
                // 查询会员积分（支出）
                url = doCommand() + "app/buy/shoppingcart/listMemberLoyaltyPointsConsumption.action?";
                break;

            case 41:
                // 查询会员积分（获取记录）
                url = doCommand() + "app/buy/shoppingcart/listMemberLoyaltyPointsIncome.action?";
                break;
            case 42:
                // 获取品牌详情数据
                url = doCommand() + "AmProductBrand/detail.action?";
                break;

            case 43:
                // 建议列表
                url = doCommand() + "app/buy/aftersalesrv/membersuggest/list.action?";
                break;
            case 44:
                // 手机验证码二次验证
                url = doCommand() + "member/authentication.action?";
                break;
            // The only entry with a complete query written into the address, so it ends in
            // parameters, not in an open '?'.
            case 45:
                // 获取令牌
                url = doCommand()
                        + "oauth/token.action?" + "client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&grant_type=refresh_token&refresh_token=YOUR_REFRESH_TOKEN";

                break;
            case 46:
                url = doCommand() + "tourist/ParameterBaseBean.action?";

                break;
            case 47:
                // 添加购物车
                url = doCommand() + "app/buy/shoppingcart/add.action?";

                break;
            case 48:
                // 申购订单详情
                url = doCommand() + "app/sell/order/sellercontract/detail.action?";

                break;
            case 49:
                // 买家向卖家询价
                url = doCommand() + "app/buy/askprice/inquiry/listInquiryByQuotation.action?";

                break;
            case 50:
                // 卖家拉去求购者的求购_详情
                url = doCommand() + "app/sell/sellquotation/quotationdetail/listQuotationDetailByInquiry.action?";

                break;
            case 51:
                // 客户端个人中心收藏
                url = doCommand() + "app/common/member/memberfavorite/listMemberFavorite.action?";

                break;

            case 52:
                // 添加、修改单个报价
                url = doCommand() + "app/sell/sellquotation/quotation/quotation/addOrUpdateSingleQuotation.action?";

                break;
            // TOKEN is read here on each call and not cached, which is why the token in this
            // address can change from one request to the next.
            case 53:
                // 登录人的详细信息
                url = doCommand() + "app/common/member/memberinformation/detail.action?access_token=" + MainActivity.TOKEN;

                break;

            case 54:
                // 添加、修改单个热门
                url = doCommand() + "app/sell/sellquotation/quotation/quotation/addOrUpdateSingleHotMaterial.action?";

                break;

            case 55:
                // 添加、修改单个限时
                url = doCommand() + "app/sell/sellquotation/quotation/quotation/addOrUpdateSingleLimitedTimeBargain.action?";

                break;

            case 56:
                // 在另一个界面查询用户
                url = doCommand() + "app/common/member/memberinformation/detail.action?";

                break;

            case 57:
                // 申购单下架
                url = doCommand() + "app/sell/sellquotation/quotation/quotation/invalid.action?";

                break;

            case 58:
                // 修改求购
                url = doCommand() + "app/sell/sellquotation/quotationdetail/loadById.action?";

                break;

            // Same expression as code 7, so both codes give one address.
            case 59:
                // 修改询价
                url = doCommand() + "AmInquiry/detail.action?";

                break;
            case 60:
                // 修改需找
                url = doCommand() + "app/buy/askprice/billing/detail.action?";

                break;
            case 61:
                // 刷新报价
                url = doCommand() + "app/sell/sellquotation/quotationdetail/refresh.action?";

                break;

            case 62:
                // 通过报价id往收藏添加
                url = doCommand() + "app/common/member/memberfavorite/addMemberFavoriteByQuotationDetail.action?";

                break;
            case 63:
                // 上一条数据
                url = doCommand() + "app/common/sitemessage/previous.action?";

                break;
            case 64:
                // 下一条数据
                url = doCommand() + "app/common/sitemessage/next.action?";

                break;
            case 65:
                // 投诉添加数据
                url = doCommand() + "app/buy/aftersalesrv/membersuggest/add.action";
                break;

            case 66:
                // 搜索
                url = doCommand() + "app/common/member/memberhistoricaltrace/searchHistory.action";
                break;

            case 67:
                // 会员积分
                url = doCommand() + "app/common/member/memberloyaltypoints/list.action";
                break;
            case 68:
                // 消息详情
                url = doCommand() + "app/common/sitemessage/detail.action";
                break;

            case 69:
                // 产品申请详情
                url = doCommand() + "AmApplicationRef/list.action";
                break;

            case 70:
                // 添加收藏后台接口，询价收藏
                url = doCommand() + "app/common/member/memberfavorite/addMemberFavoriteByInquiry.action";
                break;

            case 71:
                // 下拉框
                url = doCommand() + "AmQuotation/parameters.action";
                break;
            case 72:
                // 客户端个人中心报价信息统计
                url = doCommand() + "app/sell/membercenter/findQuotationDetailStatistic.action";
                break;
            case 73:
                // 客户端个人中心申购信息统计
                url = doCommand() + "app/buy/membercenter/viewMembercentreCount.action";
                break;
            case 74:
                // 网站消息类别数量查询
                url = doCommand() + "app/common/sitemessage/overview.action";
                break;
            case 75:
                // 验证验证码是否过期
                url = doCommand() + "member/validateMsgCode.action";
                break;

            case 76:
                // 获取基础数据
                url = doCommand() + "AmBasicProduct/list.action";
                break;
            case 77:
                // 获取基础数据详情
                url = doCommand() + "AmBasicProduct/detail.action";
                break;
            case 78:
                // 获取基础数据大类行情
                url = doCommand() + "AmBasicProduct/listByCondition.action";
                break;

            case 79:
                // 足迹
                url = doCommand() + "app/common/member/memberhistoricaltrace/listInquiryViewHistory.action";
                break;

            case 80:
                // 检验用户名存不存在
                url = "" + doCommand() + "member/findByName.action";
                break;

            case 81:
                // 关于品牌
                url = "" + doCommand() + "AmProductBrand/findBrandExistQuotationdHit.action";
                break;

            case 82:
                // 关于品牌
                url = "" + doCommand() + "AmProductBrand/findBrandExistInquiry.action";
                break;

            case 83:
                // 关于品牌
                url = "" + doCommand() + "AmProductBrand/findBrandExistBuerContract.action";
                break;

            case 84:
                // 关于品牌
                url = "" + doCommand() + "AmProductBrand/findBrandExistQuotationd.action";
                break;

            case 85:
                // 售后服务列表
                url = "" + doCommand() + "app/buy/aftersalesrv/buyaftersaleprocess/findFlexiPageAfterSaleService.action";
                break;

            case 86:
                // 添加售后服务
                url = "" + doCommand() + "app/buy/aftersalesrv/buyaftersaleprocess/addBuyAfterSaleService.action";
                break;
            case 87:
                // 投诉处理反馈列表
                url = "" + doCommand() + "app/buy/aftersalesrv/membersuggest/detail.action";
                break;

            case 88:
                // 维修处理反馈列表
                url = "" + doCommand() + "app/buy/aftersalesrv/buyaftersaleprocess/findAfterSaleServiceByAspastid.action";
                break;
            case 89:
                // 增加进度响应,投诉给售后的反馈
                url = "" + doCommand() + "app/buy/aftersalesrv/membersuggestdeal/addBuyMemberSuggestionDeal.action";
                break;
            case 90:
                // 增加进度,维修给回给售后的反馈
                url = "" + doCommand() + "app/buy/aftersalesrv/aftersaleprocess/addbuyAfterSaleServiceDeal.action";
                break;
            case 91:
                // 拉取求购
                url = "" + doCommand() + "AmBuyerContractDetail/getBuyerContractDetail.action";
                break;
            // Codes 92 to 115 form six groups of four, each ordered hit list, quotation, inquiry,
            // buyer contract; the get... methods add their int to a group's first code, so this
            // order is what the offset selects and must match across all six groups.
            case 92:
                // 卖盘通过型号查询卖盘
                url = "" + doCommand() + "AmQuotationDetail/findPnExistQuotationdHit.action";
                break;
            case 93:
                // 卖盘向卖盘
                url = "" + doCommand() + "AmQuotationDetail/findPnExistQuotationd.action";
                break;
            case 94:
                // 询价向卖盘
                url = "" + doCommand() + "AmInquiry/findPnExistInquiry.action";
                break;
            case 95:
                // 求购向卖盘
                url = "" + doCommand() + "AmBuyerContractDetail/findPnExistBuerContract.action";
                break;

            // The ByLetter Pn group, differing from codes 92 to 95 only by the ByLetter suffix,
            // with the slots in the same order.
            case 96:
                // 卖盘通过型号查询卖盘
                url = "" + doCommand() + "AmQuotationDetail/findPnExistQuotationdHitByLetter.action";
                break;
            case 97:
                // 卖盘向卖盘
                url = "" + doCommand() + "AmQuotationDetail/findPnExistQuotationdByLetter.action";
                break;
            case 98:
                // 询价向卖盘
                url = "" + doCommand() + "AmInquiry/findPnExistInquiryByLetter.action";
                break;
            case 99:
                // 求购向卖盘
                url = "" + doCommand() + "AmBuyerContractDetail/findPnExistBuerContractByLetter.action";
                break;

            // The ExceptLetter Pn group, the third copy of the same four-slot order.
            case 100:
                // 卖盘通过型号查询卖盘
                url = "" + doCommand() + "AmQuotationDetail/findPnExistQuotationdHitExceptLetter.action";
                break;
            case 101:
                // 卖盘向卖盘
                url = "" + doCommand() + "AmQuotationDetail/findPnExistQuotationdExceptLetter.action";
                break;
            case 102:
                // 询价向卖盘
                url = "" + doCommand() + "AmInquiry/findPnExistInquiryExceptLetter.action";
                break;
            case 103:
                // 求购向卖盘
                url = "" + doCommand() + "AmBuyerContractDetail/findPnExistBuerContractExceptLetter.action";
                break;

            // Codes 104 to 107 repeat the brand actions of codes 81, 84, 82 and 83 in that order,
            // so getMai_Pan_Pin_Pai with i from 0 to 3 reaches the same addresses as
            // doFindBrandHot, doFindBrandSell, doFindBrandBuy and doFindBrandContract.
            case 104:
                // 卖盘通过品牌查询卖盘
                url = "" + doCommand() + "AmProductBrand/findBrandExistQuotationdHit.action";
                break;
            case 105:
                // 卖盘向卖盘
                url = "" + doCommand() + "AmProductBrand/findBrandExistQuotationd.action";
                break;
            case 106:
                // 询价向卖盘
                url = "" + doCommand() + "AmProductBrand/findBrandExistInquiry.action";
                break;
            case 107:
                // 求购向卖盘
                url = "" + doCommand() + "AmProductBrand/findBrandExistBuerContract.action";
                break;

            // The ByLetter brand group, in the same slot order as 104 to 107.
            case 108:
                // 卖盘通过品牌查询卖盘
                url = "" + doCommand() + "AmProductBrand/findBrandExistQuotationdHitByLetter.action";
                break;
            case 109:
                // 卖盘向卖盘
                url = "" + doCommand() + "AmProductBrand/findBrandExistQuotationdByLetter.action";
                break;
            case 110:
                // 询价向卖盘
                url = "" + doCommand() + "AmProductBrand/findBrandExistInquiryByLetter.action";
                break;
            case 111:
                // 求购向卖盘
                url = "" + doCommand() + "AmProductBrand/findBrandExistBuerContractByLetter.action";
                break;

            // The ExceptLetter brand group, last of the six four-slot groups; code 116 right after
            // it is unrelated to brands.
            case 112:
                // 卖盘通过品牌查询卖盘
                url = "" + doCommand() + "AmProductBrand/findBrandExistQuotationdHitExceptLetter.action";
                break;
            case 113:
                // 卖盘向卖盘
                url = "" + doCommand() + "AmProductBrand/findBrandExistQuotationdExceptLetter.action";
                break;
            case 114:
                // 询价向卖盘
                url = "" + doCommand() + "AmProductBrand/findBrandExistInquiryExceptLetter.action";
                break;
            case 115:
                // 求购向卖盘
                url = "" + doCommand() + "AmProductBrand/findBrandExistBuerContractExceptLetter.action";
                break;

            case 116:
                // 改变已读状态
                url = "" + doCommand() + "app/buy/order/buyercontract/updateView.action?";
                break;
            // host gets the full address here instead of going through doURL, so when the property
            // is set only this address's path is kept; see host for the trace.
            case 117:
                // 检测更新
                url = "" + host("https://supp.market.example/common/app/android/apk/getLastVersion.action");
                break;
            case 118:
                // 更新登录错误
                url = "" + doCommand() + "member/updateLoginError.action";
                break;
            // Code 119 adds no path and returns only the base with its trailing slash.
            case 119:
                url = "" + doCommand();
                break;
        }

        // The result goes back to the wrapper as is, null included for unmatched codes.
        return url;

    }

    // 域名
    private static String doURL() {
        // The base has nothing after its host, so when iczoom.server is set, host returns the
        // server value in place of the whole base.
        return host("https://app.market.example");
    }

    /**
     * The one server setting: with the system property iczoom.server set (e.g.
     * http://127.0.0.1:8099), an address keeps its path and takes the scheme and host from it;
     * unset, the address stays as written.
     */
    public static String host(String url) {
        // Read on every call, not cached, so setting the property while the app runs redirects
        // every address built afterwards.
        String server = System.getProperty("iczoom.server");
        // Null and empty both count as unset, and the address comes back exactly as given.
        if (server == null || server.isEmpty()) {
            return url;
        }
        // Looks for the first slash after '://', the one that ends the host. For the version-check
        // address, indexOf("://") is 5, so the search starts at 8 and stops where the path begins;
        // for the base from doURL it finds none and gives -1. An address with no '://' makes
        // indexOf give -1, so the search starts at index 2.
        int path = url.indexOf('/', url.indexOf("://") + 3);
        // With no such slash the address is host-only and the server value replaces it whole;
        // otherwise the server is put in front of the path, query included. The server string is
        // used as written, so a trailing slash on it would double the slash before the path.
        return path < 0 ? server : server + url.substring(path);
    }

}

/*
 * Drives the address screen end to end against canned server replies: listing and picking an
 * address for checkout, adding one through the province/city/district picker, editing, deleting,
 * setting a default, and refusing empty fields. Each test starts from open(), which logs in and
 * waits until both listed rows are drawn, so the row(i, id) lookups that follow always find two
 * children. Later steps check what the screen shows and what it sent. They read recorded requests
 * by path and count list reloads to tell when a save, delete or default change has finished.
 */
package com.welvirel.app.iczoom.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class AddressTest extends ServerTest {

    /**
     * The list path; its request count rises by one each time the screen reloads the addresses,
     * which the tests use as the sign that an action is done.
     */
    private static final String LIST = "app/common/member/memberinformation/findEnterpriReceivingAddress.action";
    /**
     * New and edited addresses both go to this one path; only an edit carries an id in the JSON
     * body.
     */
    private static final String SAVE = "app/common/member/memberinformation/doOpAddEnterpriReceivingAddress.action";
    /**
     * Every level of the region picker asks this path, told apart by the dtype and parentcode
     * query values.
     */
    private static final String REGIONS = "tourist/ParameterBaseBean.action";

    /**
     * Set by open() and shared by the helpers, so open() must run first in every test.
     */
    private AddressActivity activity;
    private ListView rows;

    /** Opens the screen as checkout does, on two addresses, the first the default. */
    private void open() throws Exception {
        logIn("T1");
        // The first address is the default and carries region ids with their translated names; the
        // second has neither.
        serve(LIST, "{\"datas\":[{\"id\":1,\"consignee\":\"Li\",\"receivingTelephone\":\"13800000001\",\"receivingAddress\":\"Road 1\","
                + "\"ra_default\":true,\"provinceid\":\"44\",\"cityid\":\"4403\",\"areas\":\"440305\",\"aftAdderss\":\"Road 1\","
                + "\"provinceTranslate\":\"广东省\",\"cityTranslate\":\"深圳市\",\"areasTranslate\":\"南山区\"},"
                + "{\"id\":2,\"consignee\":\"Wang\",\"receivingTelephone\":\"13900000002\",\"receivingAddress\":\"Road 2\"}]}");
        // setup() takes the activity through create, start and resume, so its list request goes
        // out here.
        activity = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)).setup().get();
        rows = activity.findViewById(R.id.address_lv);
        // The list fills asynchronously; waiting for both rows keeps row(1, ...) from hitting a
        // missing child.
        await(() -> rows.getChildCount() == 2);
    }

    /**
     * Looks up a view inside the i-th row on screen; valid only while that row is laid out.
     */
    private View row(int i, int id) {
        return rows.getChildAt(i).findViewById(id);
    }

    @Test
    public void listsAddressesAndPicksOneForCheckout() throws Exception {
        open();
        // The default address's text gets the bracketed marker in front of its street.
        assertEquals("[默认地址]Road 1", ((TextView) row(0, R.id.address_text)).getText().toString());
        assertEquals("Wang", ((TextView) row(1, R.id.address_name)).getText().toString());
        // Outside manage mode the per-row edit/delete bar is hidden.
        assertEquals(View.GONE, row(0, R.id.address_item_ll).getVisibility());

        // In picking mode a tap on a row's text returns that address to the caller and closes the
        // screen.
        tap(row(1, R.id.address_text));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent picked = shadowOf(activity).getResultIntent();
        // The id is a number in the JSON but comes back as a string extra.
        assertEquals("2", picked.getStringExtra("id"));
        assertEquals("Wang", picked.getStringExtra("name"));
        assertEquals("13900000002", picked.getStringExtra("phone"));
        assertEquals("Road 2", picked.getStringExtra("text"));
    }

    @Test
    public void addsAnAddressWithTheRegionPicker() throws Exception {
        open();
        // address_tv switches to the blank add form; address_manage then acts as the save button.
        tap(activity.findViewById(R.id.address_tv));
        assertEquals("新增收货地址", text(activity, R.id.address_left_tv));
        tap(activity.findViewById(R.id.address_manage));
        // Saving without a region stops before any request, with the toast asking for province and
        // city.
        assertEquals("请选择省/市", ShadowToast.getTextOfLatestToast());
        tap(activity.findViewById(R.id.address_choose));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());

        // The province reply must be served before the picker is built, since its first request
        // goes out during setup.
        serve(REGIONS, "{\"datas\":[{\"code\":\"44\",\"cname\":\"广东省\",\"dtype\":\"province\"}]}");
        AddressListActivity picker = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        final ListView regions = picker.findViewById(R.id.address_lv);
        choose(regions, "广东省", "{\"datas\":[{\"code\":\"4403\",\"cname\":\"深圳市\",\"dtype\":\"city\"}]}");
        choose(regions, "深圳市", "{\"datas\":[{\"code\":\"440305\",\"cname\":\"南山区\",\"dtype\":\"areas\"}]}");
        // The district is the last level, so no further reply is served, and choosing it closes
        // the picker.
        choose(regions, "南山区", null);
        assertEquals("province", requests(REGIONS).get(0).query.get("dtype"));
        // The top level is asked for with the fixed parent code 11000; each later level uses the
        // code of the row just chosen, 44 and then 4403.
        assertEquals("11000", requests(REGIONS).get(0).query.get("parentcode"));
        assertEquals("city", requests(REGIONS).get(1).query.get("dtype"));
        assertEquals("44", requests(REGIONS).get(1).query.get("parentcode"));
        assertEquals("areas", requests(REGIONS).get(2).query.get("dtype"));
        assertEquals("4403", requests(REGIONS).get(2).query.get("parentcode"));
        assertTrue(picker.isFinishing());
        // The picker's result is handed back by hand, as the framework would on return; the three
        // names come back joined by single spaces.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("广东省 深圳市 南山区", text(activity, R.id.address_choose));

        ((EditText) activity.findViewById(R.id.address_xname)).setText("Zhao");
        ((EditText) activity.findViewById(R.id.address_xphone)).setText("13700000003");
        ((EditText) activity.findViewById(R.id.address_details)).setText("Road 3");
        // Checking the default box is what makes ra_default true in the saved JSON below.
        tap(activity.findViewById(R.id.address_newbox));
        serve(SAVE, "{\"code\":\"200\",\"message\":\"保存成功\"}");
        tap(activity.findViewById(R.id.address_manage));
        // A second list request shows the screen reloaded after the save reply.
        await(() -> requests(LIST).size() == 2 && "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = json(requests(SAVE).get(0));
        // No id marks the save as a new address rather than an edit.
        assertFalse(sent.has("id"));
        assertEquals("Zhao", sent.get("consignee").getAsString());
        assertEquals("13700000003", sent.get("receivingTelephone").getAsString());
        assertEquals("44", sent.get("provinceid").getAsString());
        assertEquals("4403", sent.get("cityid").getAsString());
        assertEquals("440305", sent.get("areas").getAsString());
        assertEquals("Road 3", sent.get("receivingAddress").getAsString());
        assertTrue(sent.get("ra_default").getAsBoolean());
        assertEquals("管理收货地址", text(activity, R.id.address_left_tv));
    }

    @Test
    public void managesEditDeleteAndDefault() throws Exception {
        open();
        // In list mode the same button switches the rows into manage mode, showing each row's
        // edit/delete bar.
        tap(activity.findViewById(R.id.address_manage));
        await(() -> row(0, R.id.address_item_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(1, R.id.address_item_ll).getVisibility());

        // Editing fills the form from the chosen row, region names included.
        tap(row(0, R.id.address_compile));
        assertEquals("修改收货地址", text(activity, R.id.address_left_tv));
        assertEquals("Li", text(activity, R.id.address_xname));
        assertEquals("广东省 深圳市 南山区", text(activity, R.id.address_choose));
        ((EditText) activity.findViewById(R.id.address_xname)).setText("Li Lei");
        serve(SAVE, "{\"code\":\"200\",\"message\":\"修改成功\"}");
        tap(activity.findViewById(R.id.address_manage));
        await(() -> requests(LIST).size() == 2 && rows.getChildCount() == 2);
        JsonObject sent = json(requests(SAVE).get(0));
        // The edit keeps the row's id and its region ids although only the name was changed.
        assertEquals("1", sent.get("id").getAsString());
        assertEquals("Li Lei", sent.get("consignee").getAsString());
        assertEquals("44", sent.get("provinceid").getAsString());
        assertEquals("440305", sent.get("areas").getAsString());

        serve("app/common/member/memberinformation/deleteCompanyAddressById.action", "{\"message\":\"删除成功\"}");
        tap(row(1, R.id.address_delete));
        // Each successful change reloads the list, so the count goes from two to three here and to
        // four after the default change.
        await(() -> requests(LIST).size() == 3);
        assertEquals("2", requests("deleteCompanyAddressById.action").get(0).query.get("id"));

        serve("app/common/enterprise/receivingaddress/setEnterpriReceivingAddressDufult.action", "{\"message\":\"已设置\"}");
        tap(row(1, R.id.address_box));
        // This toast text is the screen's own, not the reply's message, and it is checked before
        // the reload is awaited.
        assertEquals("设置默认成功", ShadowToast.getTextOfLatestToast());
        await(() -> requests(LIST).size() == 4);
        StubServer.Request setDefault = requests("setEnterpriReceivingAddressDufult.action").get(0);
        // Setting the default is a PUT with the id in the query, not a JSON body.
        assertEquals("PUT", setDefault.method);
        assertEquals("2", setDefault.query.get("id"));

        // 新增 after the edit starts without the edited address's region, so saving asks for one.
        tap(activity.findViewById(R.id.address_tv));
        tap(activity.findViewById(R.id.address_manage));
        assertEquals("请选择省/市", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesAnEmptyNameOrPhone() throws Exception {
        open();
        // The row's edit button is only visible after manage mode is switched on.
        tap(activity.findViewById(R.id.address_manage));
        await(() -> row(0, R.id.address_item_ll).getVisibility() == View.VISIBLE);
        tap(row(0, R.id.address_compile));
        ((EditText) activity.findViewById(R.id.address_xname)).setText("");
        tap(activity.findViewById(R.id.address_manage));
        // An empty name is caught before the phone is checked.
        assertEquals("参数不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.address_xname)).setText("Li");
        ((EditText) activity.findViewById(R.id.address_xphone)).setText("");
        tap(activity.findViewById(R.id.address_manage));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("修改收货地址", text(activity, R.id.address_left_tv));
        // Neither refusal sends a save request, and the form stays open on the edit title.
        assertEquals(0, requests(SAVE).size());
    }

    /** Taps the region with this name once it is listed, the next level being served as given. */
    private void choose(final ListView regions, final String name, String next) throws Exception {
        // Waits until the list shows exactly the expected single row, so the tap never lands on
        // the previous level's row.
        await(() -> regions.getChildCount() == 1
                && name.equals(((TextView) regions.getChildAt(0).findViewById(R.id.address_tv)).getText().toString()));
        // The next level's reply is served before the tap because the tap itself sends that
        // level's request.
        if (next != null) {
            serve(REGIONS, next);
        }
        regions.performItemClick(regions.getChildAt(0), 0, 0);
    }

}

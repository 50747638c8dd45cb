/*
 * Tests the address list and the add/edit form against the member's address list on the server.
 * The test holds that list directly so it can check what each save stored. save clicks the form's
 * save button and waits for the form to close; rows pauses and resumes the list so it reloads,
 * then waits for the row count and the first row's name. The first test adds an address with the
 * region picker, makes it the default by editing it, then deletes both addresses. The second
 * checks that blank required fields are refused and that the stored address stays unchanged.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.person.PintuanDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.util.AreaSelectPopup;
import com.brirotra.app.util.DefaultAddressStore;
import com.brirotra.app.widget.WheelView;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The address list and the add / edit screen with its region picker. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    /** Saves the form and waits for the server's answer to close it. */
    static void save(AddAddressActivity form) {
        click(form.findViewById(R.id.btn_save));
        // The wait only ends when the form finishes, so a refused or unanswered save makes the
        // test fail here.
        waitUntil(form::isFinishing);
    }

    /** Back on the list: it reloads in onResume; waits for the rows, the first one named so. */
    static RecyclerView rows(ActivityController<AddressListActivity> list, int count, String first) {
        // Pausing and then resuming triggers the reload in onResume; without it the list would
        // keep its old rows.
        list.pause().resume();
        RecyclerView recycler = list.get().findViewById(R.id.can_content_view);
        // text reads the first tv_name found in the activity, which is the first row's, so the
        // check also fixes the order.
        waitUntil(() -> recycler.getChildCount() == count && first.equals(text(list.get(), R.id.tv_name)));
        return recycler;
    }

    @Test
    public void addEditSetDefaultAndDelete() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        // This is the server's own list, so its size and fields can be asserted after each save.
        List<State.Address> addresses = server.state().memberByMobile(MEMBER).addresses;
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class)).setup();
        rows(list, 1, "小明");

        click(list.get().findViewById(R.id.btn_add_address));
        AddAddressActivity add = (AddAddressActivity) follow(list.get());
        // The region data must be loaded before the picker opens, or its wheels would have nothing
        // to show.
        waitUntil(() -> AreaSelectPopup.getInstance().hasRegions());
        // The phone field is prefilled with the logged-in member's mobile number.
        assertEquals(MEMBER, text(add, R.id.edit_phoen));
        ((EditText) add.findViewById(R.id.edit_name)).setText("小红");
        ((EditText) add.findViewById(R.id.edit_detail_address)).setText("文三路2号");
        click(add.findViewById(R.id.btn_show_province));
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.wheel_province)).setDefault(1);
        // The looper is idled so the wheel change is applied before confirm is tapped.
        ShadowLooper.idleMainLooper();
        click(picker.findViewById(R.id.btn_confirm));
        assertEquals("浙江省 杭州市 西湖区", text(add, R.id.tv_provicnce));
        save(add);
        assertEquals(2, addresses.size());
        State.Address added = addresses.get(1);
        assertEquals("浙江省", added.province);
        // A postal code is stored for the chosen region even though the form never asks for one.
        assertEquals("310013", added.postalCode);
        // A new address is not the default unless its switch was turned on.
        assertFalse(added.isDefault);

        RecyclerView recycler = rows(list, 2, "小明");
        // The second row is the one just added.
        click(recycler.getChildAt(1).findViewById(R.id.btn_edit));
        AddAddressActivity edit = (AddAddressActivity) follow(list.get());
        assertEquals("小红", text(edit, R.id.edit_name));
        // Turns the default switch on before saving.
        click(edit.findViewById(R.id.onOffView));
        save(edit);
        assertTrue(added.isDefault);
        // Becoming the default moves the address to the front of the server's list.
        assertEquals(added, addresses.get(0));

        // After the reload the new default is listed first.
        RecyclerView reloaded = rows(list, 2, "小红");
        assertTrue(((CheckBox) reloaded.getChildAt(0).findViewById(R.id.check_default)).isChecked());
        // The local default store also holds the new default after the reload.
        assertEquals("小红", DefaultAddressStore.getDefaultAddress().getName());

        click(reloaded.getChildAt(0).findViewById(R.id.btn_delete));
        // Deleting the first row leaves one address on the server and one row on screen; deleting
        // the last one shows the empty layout.
        waitUntil(() -> addresses.size() == 1 && reloaded.getChildCount() == 1);
        click(reloaded.getChildAt(0).findViewById(R.id.btn_delete));
        waitUntil(() -> list.get().findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertTrue(addresses.isEmpty());
    }

    @Test
    public void emptyRequiredFieldIsRefused() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        State.Address seed = server.state().memberByMobile(MEMBER).addresses.get(0);
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class)).setup();
        click(rows(list, 1, "小明").getChildAt(0).findViewById(R.id.btn_edit));
        AddAddressActivity edit = (AddAddressActivity) follow(list.get());
        ((EditText) edit.findViewById(R.id.edit_detail_address)).setText(" ");
        // A single space counts as empty for the detail field.
        click(edit.findViewById(R.id.btn_save));
        assertEquals("请输入详细地址", lastToast());
        ((EditText) edit.findViewById(R.id.edit_name)).setText("");
        click(edit.findViewById(R.id.btn_save));
        // With both fields now blank, the name message appears, so the name is checked before the
        // detail.
        assertEquals("请输入收货人姓名", lastToast());
        assertFalse(edit.isFinishing());
        // The refused saves never changed the server's copy, since the seeded detail is unchanged.
        assertEquals("科技园路1号", seed.addressDetail);
    }
}

/*
 * Checks the generated data-binding classes against the app's layouts under Robolectric. One test
 * reads, through reflection, the layout table kept by the generated DataBinderMapperImpl and
 * derives a binding class name from each key. It then inflates each layout and checks that the
 * binding has that class and that every public final field is set. The other test checks that the
 * login and register bindings accept their variables and that the login phone field writes back to
 * its view model.
 */
package com.callarix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.BR;
import com.callarix.DataBinderMapperImpl;
import com.callarix.R;
import com.callarix.presentation.model.RegisterViewModel;
import com.callarix.presentation.model.SigninViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsBindingTest {

    /**
     * Inflates through the app theme, so themed attributes in the layouts can resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @SuppressWarnings("unchecked")
    @Test
    public void everyListedLayoutInflatesToItsBindingWithAllViews() throws Exception {
        // sKeys is a static map in the generated nested lookup class, from "layout/name_0" keys to
        // layout ids, and setAccessible is needed to read it.
        Field keys = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup")
                .getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        // Expected number of bound layouts; adding or removing a layout with a binding changes it.
        assertEquals(42, layouts.size());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // Example: "layout/fragment_login_0" becomes "fragment_login", then "FragmentLogin",
            // so the class looked up is FragmentLoginBinding.
            String name = layout.getKey().replaceAll("^layout/|_0$", "");
            StringBuilder camel = new StringBuilder();
            for (String part : name.split("_")) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> type = Class.forName("com.callarix.databinding." + camel + "Binding");
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
            assertTrue(name, type.isInstance(binding));
            // The public final fields of a binding are checked for null, so a missing view behind
            // any of them fails with the layout and field name.
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void variablesAreSettableAndLoginPhoneFollowsEditPhone() {
        FragmentLoginBinding login = DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false);
        SigninViewModel signin = new SigninViewModel();
        assertTrue(login.setVariable(BR.signin, signin));
        assertSame(signin, login.getSignin());
        // Setting text in the field must update the model through two-way binding, and no looper
        // step runs before the assertion.
        login.editPhone.setText("5512345678");
        assertEquals("5512345678", signin.getPhone());

        FragmentRegisterBinding register = DataBindingUtil.inflate(inflater, R.layout.fragment_register, null, false);
        RegisterViewModel info = new RegisterViewModel();
        assertTrue(register.setVariable(BR.registerInfo, info));
        assertSame(info, register.getRegisterInfo());
    }
}

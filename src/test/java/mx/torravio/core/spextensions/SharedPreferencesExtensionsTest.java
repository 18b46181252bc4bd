/*
 * Checks the static SharedPreferencesExtensions store. setUp builds it over a private preferences
 * file named test_prefs for the Robolectric application. The tests then write and read strings,
 * integers and a plain object, and check what absent or deleted keys give. Robolectric gives each
 * test a fresh application, so values do not carry over between tests.
 */
package mx.torravio.core.spextensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferencesExtensionsTest {

    /**
     * Plain holder with package-private fields and no accessors; its round trip shows that both
     * the String and the boxed Integer field come back.
     */
    static class Perfil {
        String nombre;
        Integer movis;
    }

    @Before
    public void setUp() {
        // The store is configured here, before each test's first put or get.
        SharedPreferencesExtensions.builder(RuntimeEnvironment.getApplication())
                .loggable(false).setName("test_prefs").setMode(Context.MODE_PRIVATE).build();
    }

    @Test
    public void roundTripsStringsIntegersAndObjects() {
        SharedPreferencesExtensions.put("SHARED_PHONE", String.class, "5512345678");
        assertEquals("5512345678", SharedPreferencesExtensions.get("SHARED_PHONE", String.class));

        // The default 1 is returned while the key is absent; after putting 7, the stored value
        // wins over the default.
        assertEquals(Integer.valueOf(1), SharedPreferencesExtensions.get("SHARED_CRT_VER", Integer.class, 1));
        SharedPreferencesExtensions.put("SHARED_CRT_VER", Integer.class, 7);
        assertEquals(Integer.valueOf(7), SharedPreferencesExtensions.get("SHARED_CRT_VER", Integer.class, 1));

        Perfil perfil = new Perfil();
        perfil.nombre = "Ana";
        perfil.movis = 120;
        SharedPreferencesExtensions.put("SHARED_PROFILE_INF", Perfil.class, perfil);
        Perfil leido = SharedPreferencesExtensions.get("SHARED_PROFILE_INF", Perfil.class);
        assertEquals("Ana", leido.nombre);
        assertEquals(Integer.valueOf(120), leido.movis);
    }

    @Test
    public void absentOrDeletedKeyGivesNull() {
        // A key never written gives null for an object type, and so does a key removed with delete
        // after a put.
        assertNull(SharedPreferencesExtensions.get("SHARED_USER_INFO", Perfil.class));
        SharedPreferencesExtensions.put("SHARED_APP_TOKEN", String.class, "abc");
        SharedPreferencesExtensions.delete("SHARED_APP_TOKEN");
        assertNull(SharedPreferencesExtensions.get("SHARED_APP_TOKEN", String.class));
    }
}

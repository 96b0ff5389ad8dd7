/*
 * Reads every generated resource id by reflection and checks its top byte and its type byte, then
 * checks that the build constants agree with each other and with the package names.
 */
package app.com.skinbeautyhk;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.*;
import org.junit.Test;

public class AppTest {
  @Test
  public void resourceIdsAreUniqueAndTypedByClass() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Map<Integer, String> owners = new HashMap<>();
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // The top byte of each id must be 0x7f.
        assertEquals(0x7f, id >>> 24);
        assertTrue(field.toString(), ids.add(id));
        // The upper 16 bits, such as 0x7f0a from 0x7f0a0012, may belong to only one nested class;
        // the first class seen claims them.
        assertEquals(field.toString(), type.getSimpleName(),
            owners.computeIfAbsent(id >>> 16, b -> type.getSimpleName()));
      }
    }
    // Exactly six type prefixes, each claimed by a different class.
    assertEquals(6, owners.size());
    assertEquals(6, new HashSet<>(owners.values()).size());
  }

  @Test
  public void buildIdentityIsConsistent() {
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
    assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
  }
}

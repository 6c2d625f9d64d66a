package app.json;

import common.util.AdUtils;
import b.e.a.b0;
import b.e.a.c_2;
import b.e.a.d0.a0.m;
import b.e.a.d0.o;
import b.e.a.j;
import b.e.a.k;
import b.e.a.n;
import b.e.a.w;
import b.e.a.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GsonProvider {

    /**
     * Built by the first getGson call that finds it null, then reused.
     */
    public static j gson = null;

    public static j getGson() {
        if (null == gson) {
            o excluder = o.f;
            y longSerializationPolicy = y.DEFAULT;
            c_2 identityPolicy = c_2.IDENTITY;
            Map instanceCreators = new HashMap<>();
            List<b0> factories = new ArrayList<>();
            List hierarchyFactories = new ArrayList<>();
            // This policy, not identityPolicy, is the one passed to j below.
            c_2 fieldNamingPolicy = c_2.LOWER_CASE_WITH_UNDERSCORES;
            //设置允许传递的Date类型
            b.e.a.d0.a0.c_2 dateAdapter = new b.e.a.d0.a0.c_2();
            // The Date adapter goes into factories only if it is a w or an n. If it is a k, it is
            // also stored as the Date instance creator.
            boolean isSerializer = (Object) dateAdapter instanceof w;
            boolean defaultMatch = false;
            if (!isSerializer && !((Object) dateAdapter instanceof n)) {
                boolean isInstanceCreator = (Object) dateAdapter instanceof k;
            }
            AdUtils.checkArgument(true);
            if ((Object) dateAdapter instanceof k) {
                instanceCreators.put(Date.class, (k) (Object) dateAdapter);
            }
            if (isSerializer || (Object) dateAdapter instanceof n) {
                b.e.a.e0.a_2 typeToken = new b.e.a.e0.a_2<>(Date.class);
                // True only when b_4 and a of the token are the same object.
                boolean matchRawType = typeToken.b_4 == typeToken.a ? true : defaultMatch;
                factories.add(new m.c_2(dateAdapter, typeToken, matchRawType, null));
            }
            // Added unconditionally, so factories always holds at least one Date entry.
            factories.add(b.e.a.d0.a0.o.a(new b.e.a.e0.a_2<>(Date.class), dateAdapter));
            int size = factories.size();
            // Three spare slots beyond both lists, e.g. 2 factories + 0 hierarchy + 3 = 5.
            int capacity = hierarchyFactories.size() + size + 3;
            ArrayList allFactories = new ArrayList<>(capacity);
            allFactories.addAll(factories);
            // allFactories holds factories in reverse order, followed by hierarchyFactories also
            // reversed.
            Collections.reverse(allFactories);
            ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchyFactories);
            allFactories.addAll(reversedHierarchyFactories);
            gson = new j(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, true, false, false,
                    longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);

        }
        return gson;
    }
}

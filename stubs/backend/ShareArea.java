// Stand-in backend, promotion area (see StandInServer): the shop's goods list and its classifies.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The stand-in's shop items carry no classify, so the classify list is empty and a classify filter
 * other than 0 (all) matches none. */
final class ShareArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;

        server.on("/api/shop/getClassifyList", req -> {
            data.session(req);
            return new ArrayList<>();
        });
        server.on("/api/shop/getShopListByCondition", req -> {
            data.session(req);
            String keyword = req.param("keyword");
            String classifyId = req.param("shopClassifyId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Shop shop : data.shops) {
                if ((classifyId != null && !classifyId.isEmpty() && !"0".equals(classifyId))
                        || (keyword != null && !keyword.isEmpty() && !shop.shopName.contains(keyword))) {
                    continue;
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("shopId", shop.shopId);
                bean.put("shopName", shop.shopName);
                bean.put("cover", shop.cover);
                bean.put("price", shop.price);
                rows.add(bean);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", rows.size());
            result.put("list", CourseArea.page(rows, req.param("currentPage"), req.param("pageSize")));
            return result;
        });
    }
}

package shopserver;

import java.util.List;
import java.util.Map;

/**
 * The shop's server replacement (the real server can't be had): its seed data, read from
 * stubs/server/seed.json.
 */
class Seed {
    List<Category> categories;
    List<Goods> goods;
    List<Banner> banners;
    List<Shop.User> users;
    List<Comment> comments;
    List<Message> messages;
    List<Flow> epurseFlows;
    List<Flow> integrationFlows;
    Freight freight;
    Points points;
    Map<String, String> rules;
    String help;
    String agreement;
    About about;
    AppVersion appVersion;
    List<PayType> payTypes;
    Map<String, String> alipay;
    Map<String, String> wxpay;
    List<Deliverer> deliverers;

    static class Category {
        String id, pid, name, logo, img;
    }

    static class Goods {
        String id, cat, title, img, price, priceY, delivery, desc;
        List<String> imgs;
        List<Spec> specs;
    }

    static class Spec {
        String id, name, price, priceY;
    }

    static class Banner {
        String id, type, img, objectId, link, title, content;
    }

    static class Comment {
        String id, user, goods, star, content, images, reply, anonymous, time;
    }

    static class Message {
        String id, title, content, time, user;
    }

    static class Flow {
        String user, remark, detail, amount, direction, type, time;
    }

    static class Freight {
        String freeAmount, fee;
    }

    static class Points {
        String scoreAmount, scoreMoney, earnPerYuan, referralPerYuan;
    }

    static class About {
        String version, context, tel, image;
    }

    static class AppVersion {
        String versionNo, name, file;
    }

    static class PayType {
        String id, name, image;
    }

    static class Deliverer {
        String name, phone, lat, lng;
    }
}

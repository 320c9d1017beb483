// Stand-in server: accounts (SMS codes, logins, passwords, phone change, logout, cancellation).
// Parameter names from the app's request classes: GetCodeApi, LoginByPhoneApi, LoginByPassApi,
// LoginOneKeyApi, ModifyPassApi, SetPassApi, CheckCodeApi, ModifyPhoneApi, DeletMySafeApi, GenealogyApi.
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Ctx;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.on;

final class AuthRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register() {
        on("*", "/api/auth/send/code", AuthRoutes::sendCode);
        on("*", "/api/setting/send/code", AuthRoutes::sendCode);
        on("*", "/api/auth/code/login", c -> {
            String phone = c.need("mobile", "phone", "account");
            useCode(phone, c.need("code", "smsCode", "captcha"));
            return login(c, phone);
        });
        on("*", "/api/auth/pwd/login", c -> {
            Map<String, Object> u = active(c.need("mobile", "phone", "account"));
            String pass = c.need("password");
            if (u == null || !pass.equals(store().passwords.get(id(u)))) throw new ApiError(500, "账号或密码错误");
            return login(c, (String) u.get("mobilephone"));
        });
        on("*", "/api/auth/one/click/login", c -> {
            // The phone comes from this server's own carrierTokens map, and removing the token
            // lets it work once; a one-click login service instead has the carrier verify the
            // token and return the number.
            String phone = store().carrierTokens.remove(c.need("accessToken", "tk", "token"));
            if (phone == null) throw new ApiError(500, "一键登录失败，请使用其他方式登录");
            return login(c, phone);
        });
        on("*", "/bxyApi/auth/verificationCode", AuthRoutes::checkCode);
        on("*", "/bxyApi/auth/checkUserCodeByReset", AuthRoutes::checkCode);
        on("*", "/bxyApi/auth/savePassword", c -> {
            String phone = c.need("mobilephone", "mobile", "phone");
            Map<String, Object> u = active(phone);
            if (u == null) throw new ApiError(500, "该手机号未注册");
            String pass = samePasswords(c, "confirmPwd");
            useCode(phone, c.need("captcha", "code"));
            store().passwords.put(id(u), pass);
            return null;
        });
        on("*", "/bxyApi/auth/updatePassword", c -> setPassword(c, "confirmPwd"));
        on("*", "/api/setting/update/pwd", c -> setPassword(c, "affirmPassword"));
        on("*", "/api/setting/change/phone", c -> changePhone(c, c.need("mobile", "phone")));
        on("*", "/bxyApi/bxyUser/change/phone", c -> changePhone(c, c.need("newPhone", "mobile", "phone")));
        on("*", "/api/setting/logout", c -> {
            c.user();
            store().tokens.remove(c.token);
            return null;
        });
        on("*", "/bxyApi/bxyUser/cancellation/account", c -> {
            Map<String, Object> u = c.user();
            useCode((String) u.get("mobilephone"), c.need("code"));
            u.put("delFlag", 1);
            u.put("status", 0);
            store().tokens.remove(c.token);
            return null;
        });
    }

    private static Store store() { return StubServer.store(); }

    private static String id(Map<String, Object> u) { return String.valueOf(u.get("id")); }

    /** The account that holds this phone (a cancelled one no longer does). */
    static Map<String, Object> active(String phone) {
        for (Map<String, Object> u : store().find("users", "mobilephone", phone))
            if (!Integer.valueOf(1).equals(u.get("delFlag"))) return u;
        return null;
    }

    private static Object sendCode(Ctx c) {
        String phone = c.need("mobile", "phone", "mobilephone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(500, "手机号格式不正确");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        store().smsCodes.put(phone, code);
        // The code is only printed to this server's console and no text message is sent, whereas
        // an SMS-code service delivers it to the phone.
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    private static Object checkCode(Ctx c) {
        String phone = c.need("phone", "mobile", "mobilephone"), code = c.need("code", "captcha");
        if (!code.equals(store().smsCodes.get(phone))) throw new ApiError(500, "验证码错误");
        return null;
    }

    private static void useCode(String phone, String code) {
        if (!code.equals(store().smsCodes.get(phone))) throw new ApiError(500, "验证码错误");
        store().smsCodes.remove(phone);
    }

    private static String samePasswords(Ctx c, String confirmName) {
        String pass = c.need("password");
        if (!pass.equals(c.need(confirmName))) throw new ApiError(500, "两次输入的密码不一致");
        return pass;
    }

    private static Object setPassword(Ctx c, String confirmName) {
        Map<String, Object> u = c.user();
        store().passwords.put(id(u), samePasswords(c, confirmName));
        return null;
    }

    private static Object changePhone(Ctx c, String phone) {
        Map<String, Object> u = c.user();
        Map<String, Object> other = active(phone);
        if (other != null && other != u) throw new ApiError(500, "该手机号已被使用");
        useCode(phone, c.need("code", "captcha"));
        u.put("mobilephone", phone);
        return null;
    }

    /** Logs in (making the account on first login), issues a token, answers the user with it. */
    private static Object login(Ctx c, String phone) {
        Map<String, Object> u = active(phone);
        if (u == null) {
            u = new LinkedHashMap<>();
            u.put("mobilephone", phone);
            u.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            u.put("infoStatus", 0);
            u.put("status", 1);
            u.put("realStatus", 0);
            u.put("isHaveGenealogy", 0);
            u.put("createTime", Store.now());
            for (String k : new String[]{"score", "fansNum", "followNum", "releaseNum", "collectionNum"}) u.put(k, 0);
            store().insert("users", u);
            UserRoutes.setReferrer(u, store().get("users", c.p("reUserId", "recommendUserId")));
        }
        String deviceToken = c.p("deviceToken");
        if (deviceToken != null) u.put("deviceToken", deviceToken);
        u.put("lastLoginTime", Store.now());
        String token = UUID.randomUUID().toString().replace("-", "");
        store().tokens.put(token, id(u));
        return UserRoutes.withToken(u, token);
    }
}

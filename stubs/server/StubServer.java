/*
 * Stand-in server for the hosts the app names but that can't be reached here: the account server
 * (http://api.example/api/...), the dictionary (https://v.juhe.cn/xhzd/query, /chengyu/query) and
 * translation (http://translate.google.cn/translate_a/single). It listens on 127.0.0.1; the app
 * reaches it through the JVM's proxy settings (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT,
 * -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=TLS_PROXY_PORT), so every address in the app stays as
 * written. HTTPS requests are tunnelled (CONNECT) to a TLS server whose certificate, made by keytool
 * for v.juhe.cn on first start, is kept in target/stub-tls.p12 (password "changeit"); the client
 * trusts it with -Djavax.net.ssl.trustStore=target/stub-tls.p12. Start from the project's root:
 * java stubs/server/StubServer.java [PORT [TLS_PROXY_PORT]] (8089 and PORT+1 when not given)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    /** userName → user fields (userId, userName, userPass, nickName, signature), kept while it runs */
    private static final Map<String, Map<String, String>> users = new HashMap<>();
    private static final List<Map<String, String>> feedbacks = new ArrayList<>();
    /** word → the dictionary's result object, from dictionary.tsv beside this file */
    private static final Map<String, String> dictionary = new HashMap<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        int tlsProxyPort = args.length > 1 ? Integer.parseInt(args[1]) : port + 1;
        for (String line : Files.readAllLines(Path.of("stubs/server/dictionary.tsv"), StandardCharsets.UTF_8)) {
            String[] parts = line.split("\t", 2);
            if (parts.length == 2) dictionary.put(parts[0], parts[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        HttpsServer tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext(Path.of("target/stub-tls.p12"))));
        tls.createContext("/", StubServer::handle);
        tls.start();
        ServerSocket proxy = new ServerSocket(tlsProxyPort, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (true) {
                try {
                    Socket client = proxy.accept();
                    new Thread(() -> tunnel(client, tls.getAddress().getPort())).start();
                } catch (IOException e) {
                    return;
                }
            }
        }).start();
        System.out.println("stand-in server on 127.0.0.1:" + port + ", HTTPS proxy on " + tlsProxyPort);
    }

    private static SSLContext tlsContext(Path store) throws Exception {
        char[] password = "changeit".toCharArray();
        if (!Files.exists(store)) {
            Files.createDirectories(store.toAbsolutePath().getParent());
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keystore", store.toString(), "-storetype", "PKCS12", "-storepass", "changeit",
                    "-alias", "stub", "-keyalg", "RSA", "-validity", "3650", "-dname", "CN=v.juhe.cn",
                    "-ext", "SAN=dns:v.juhe.cn").inheritIO().start();
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, password);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(managers.getKeyManagers(), null, null);
        return context;
    }

    /** Answers a proxy's CONNECT, whatever host it names, and then relays bytes to the TLS server. */
    private static void tunnel(Socket client, int tlsPort) {
        try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), tlsPort)) {
            InputStream in = client.getInputStream();
            for (int matched = 0; matched < 4; ) {
                int b = in.read();
                if (b < 0) return;
                matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            new Thread(() -> {
                try {
                    in.transferTo(server.getOutputStream());
                    server.shutdownOutput();
                } catch (IOException ignored) {
                }
            }).start();
            server.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Map<String, String> body = parseFlatJson(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String answer;
        switch (path) {
            case "/api/saveUser": answer = register(body); break;
            case "/api/userLogin": answer = login(body); break;
            case "/api/updateNickName": answer = update(body, "nickName"); break;
            case "/api/updateSignature": answer = update(body, "signature"); break;
            case "/api/feedback": feedbacks.add(body); answer = resp(200, "提交成功", null); break;
            // Both the character and the idiom endpoints read the same table here, while the Juhe
            // service answers each from its own separate data.
            case "/xhzd/query":
            case "/chengyu/query": answer = lookUp(query.get("word")); break;
            case "/translate_a/single": answer = translate(query.get("q"), query.get("tl")); break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String register(Map<String, String> req) {
        String name = req.get("userName");
        if (name == null || name.isEmpty() || req.get("userPass") == null) return resp(400, "账号或密码为空", null);
        if (users.containsKey(name)) return resp(400, "用户名已存在", null);
        Map<String, String> user = new HashMap<>();
        user.put("userId", String.valueOf(users.size() + 1));
        user.put("userName", name);
        user.put("userPass", req.get("userPass"));
        users.put(name, user);
        return resp(200, "注册成功", null);
    }

    private static String login(Map<String, String> req) {
        Map<String, String> user = users.get(req.get("userName"));
        if (user == null || !user.get("userPass").equals(req.get("userPass"))) {
            return resp(400, "用户名或密码错误", null);
        }
        return resp(200, "登录成功", "{\"userId\":" + str(user.get("userId")) + ",\"userName\":" + str(user.get("userName"))
                + ",\"nickName\":" + str(user.get("nickName")) + ",\"signature\":" + str(user.get("signature")) + "}");
    }

    private static String update(Map<String, String> req, String field) {
        for (Map<String, String> user : users.values()) {
            if (user.get("userId").equals(req.get("userId"))) {
                user.put(field, req.get(field));
                return resp(200, "修改成功", null);
            }
        }
        return resp(400, "用户不存在", null);
    }

    private static String lookUp(String word) {
        // Only the word parameter is read, so a missing or wrong key never causes an error here,
        // unlike the Juhe service, which rejects requests without a valid key.
        String result = word == null ? null : dictionary.get(word);
        if (result == null) return "{\"error_code\":215701,\"reason\":\"查询不到相关信息\",\"result\":null}";
        return "{\"error_code\":0,\"reason\":\"success\",\"result\":" + result + "}";
    }

    /** Nothing served translates: each sentence comes back marked with the target language. */
    private static String translate(String q, String tl) {
        StringBuilder segments = new StringBuilder();
        Matcher m = Pattern.compile("[^。！？.!?]+[。！？.!?]*").matcher(q == null ? "" : q);
        while (m.find()) {
            if (segments.length() > 0) segments.append(',');
            segments.append("[").append(str("[" + tl + "] " + m.group())).append(',').append(str(m.group())).append("]");
        }
        // The third element carries tl, the target language, where Google's answer puts the
        // detected source language.
        return "[[" + segments + "],null," + str(tl) + "]";
    }

    private static String resp(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":" + str(msg) + (data == null ? "" : ",\"data\":" + data) + "}";
    }

    private static String str(String s) {
        if (s == null) return "null";
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The app's request bodies are flat JSON objects of strings (Gson writes them). */
    private static Map<String, String> parseFlatJson(String json) {
        Map<String, String> map = new HashMap<>();
        Matcher m = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:\\\\.|[^\"\\\\])*)\"").matcher(json);
        while (m.find()) {
            Matcher esc = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)").matcher(m.group(2));
            StringBuilder value = new StringBuilder();
            while (esc.find()) {
                String e = esc.group(1);
                char c = e.length() == 5 ? (char) Integer.parseInt(e.substring(1), 16)
                        : e.charAt(0) == 'n' ? '\n' : e.charAt(0) == 't' ? '\t' : e.charAt(0);
                esc.appendReplacement(value, Matcher.quoteReplacement(String.valueOf(c)));
            }
            esc.appendTail(value);
            map.put(m.group(1), value.toString());
        }
        return map;
    }
}

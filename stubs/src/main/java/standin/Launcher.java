// Stand-in: the Fabric loader, ModMenu and the game client.
package standin;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.*;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    static IMixinTransformer transformer;
    static class_3222 server;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    record Key(String name) implements IPropertyKey {}

    static final JsonObject MOD = new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (JsonElement config : MOD.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new Launcher());
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
        return name.startsWith("net/minecraft/") || name.startsWith("com/github/evmetro/") ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
    }

    public static void main(String[] args) throws Exception {
        new class_310().method_1507(new class_437(class_2561.method_30163("Inventory")));
        server = new class_3222();
        entrypoint("main");
        entrypoint("client");
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) act(in.nextLine());
    }

    /**
     * Only plain class names with a no-argument constructor work here, while Fabric also accepts
     * method and field references. A kind absent from the mod file throws instead of giving no
     * entrypoints. Each object gets whichever initializer it implements, not only the one its kind
     * names.
     */
    static Object entrypoint(String kind) throws Exception {
        Object found = null;
        for (JsonElement name : MOD.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            found = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
            if (found instanceof ModInitializer main) main.onInitialize();
            if (found instanceof ClientModInitializer client) client.onInitializeClient();
        }
        return found;
    }

    static void act(String line) throws Exception {
        String[] word = line.trim().split("[ :]+");
        class_310 client = class_310.method_1551();
        class_1657 shown = client.field_1724;
        int number = Integer.parseInt(word.length > 1 ? word[1] : "0");
        switch (word[0]) {
            // The client and server inventories share one stack object per put, while the game
            // keeps separate copies.
            case "put" -> shown.method_31548().stacks[number] = server.method_31548().stacks[number] =
                    new class_1799(class_2960.method_60655(word[2], word[3]), Integer.parseInt(word.length > 4 ? word[4] : "1"));
            case "click" -> client.field_1761.method_2906(shown.field_7498.field_7763, number, 0, class_1713.field_7794, shown);
            case "server" -> (shown = server).field_7498.method_30010(number, 0, class_1713.field_7794, server);
            case "config" -> client.method_1507(((ModMenuApi) entrypoint("modmenu")).getModConfigScreenFactory().create(client.screen));
            case "press" -> client.screen.children.get(number).press.accept(client.screen.children.get(number));
        }
        String seen = (shown == server ? "server " : "") + "inventory:";
        for (int i = 0; i < 41; i++) {
            class_1799 stack = shown.method_31548().method_5438(i);
            seen += stack.method_7960() ? "" : " " + i + "=" + stack;
        }
        seen += "\nscreen: " + client.screen.title;
        for (class_4185 button : client.screen.children) {
            seen += "\n  [" + client.screen.children.indexOf(button) + "] " + button.method_25369() + (button.tooltip == null ? "" : " (" + button.tooltip.text() + ")");
        }
        System.out.println(seen);
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
        super.offer(internal);
    }

    public String getName() { return "standin"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }
}

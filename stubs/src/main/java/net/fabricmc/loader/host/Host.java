/*
 * Unlike Fabric Loader, this host weaves only classes whose names start with net/minecraft/, and
 * it reads each entry of a mod's mixins and entrypoints arrays as a plain string, where Fabric
 * also accepts objects that name a config or an entrypoint value.
 */
package net.fabricmc.loader.host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

// Stand-in for Fabric Loader: as a Java agent it boots Mixin and MixinExtras, adds the mixin configs
// each fabric.mod.json on the class path names and weaves them into the game's classes as they load;
// start then calls the mods' entrypoints.
public final class Host {
    private static IMixinTransformer transformer;

    // The agent's argument "client" runs Mixin as the client, else as the server.
    public static void premain(String side, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        MixinExtrasBootstrap.init();
        for (JsonObject mod : mods()) {
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
        }
        MixinEnvironment.getDefaultEnvironment().setSide("client".equals(side) ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        for (MixinEnvironment.Phase phase : List.of(MixinEnvironment.Phase.INIT, MixinEnvironment.Phase.DEFAULT)) {
            gotoPhase.invoke(null, phase);
        }
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable e) {
                    // The JVM would swallow this and load the class unwoven.
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }

    // Creates and calls the main entrypoints of every mod, then, on a client, the client ones.
    public static List<Object> start(EnvType side) throws IOException, ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        for (String kind : side == EnvType.CLIENT ? List.of("main", "client") : List.of("main")) {
            for (JsonObject mod : mods()) {
                JsonObject declared = mod.getAsJsonObject("entrypoints");
                for (JsonElement name : declared != null && declared.has(kind) ? declared.getAsJsonArray(kind) : List.<JsonElement>of()) {
                    Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                    if (entrypoint instanceof ModInitializer main && kind.equals("main")) {
                        main.onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                    entrypoints.add(entrypoint);
                }
            }
        }
        return entrypoints;
    }

    private static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                mods.add(new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject());
            }
        }
        return mods;
    }

    // Mixin's service: classes and their bytes come from the class path.
    public static final class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
        @Override
        public void offer(IMixinInternal internal) {
            super.offer(internal);
            if (internal instanceof IMixinTransformerFactory factory) {
                transformer = factory.createTransformer();
            }
        }

        @Override
        public String getName() { return "Host"; }

        @Override
        public boolean isValid() { return true; }

        @Override
        public IClassProvider getClassProvider() { return this; }

        @Override
        public IClassBytecodeProvider getBytecodeProvider() { return this; }

        @Override
        public ITransformerProvider getTransformerProvider() { return null; }

        @Override
        public IClassTracker getClassTracker() { return null; }

        @Override
        public IMixinAuditTrail getAuditTrail() { return null; }

        @Override
        public Collection<String> getPlatformAgents() { return List.of(); }

        @Override
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

        @Override
        public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

        @Override
        public URL[] getClassPath() { return new URL[0]; }

        @Override
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }

        @Override
        public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
            return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
        }

        @Override
        public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }

        @Override
        public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }

        @Override
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

        @Override
        public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException, IOException {
            try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) {
                    throw new ClassNotFoundException(name);
                }
                ClassNode node = new ClassNode();
                new ClassReader(in).accept(node, readerFlags);
                return node;
            }
        }
    }

    // Mixin's global properties.
    public static final class Properties implements IGlobalPropertyService {
        private final Map<String, Object> values = new HashMap<>();

        private record Key(String name) implements IPropertyKey {
        }

        @Override
        public IPropertyKey resolveKey(String name) { return new Key(name); }

        @Override
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }

        @Override
        public void setProperty(IPropertyKey key, Object value) { values.put(((Key) key).name, value); }

        @Override
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) values.getOrDefault(((Key) key).name, defaultValue); }

        @Override
        public String getPropertyString(IPropertyKey key, String defaultValue) {
            Object value = getProperty(key, defaultValue);
            return value == null ? null : value.toString();
        }
    }
}

// Stand-in for Lodestone's ClientModEvents (setup not needed).
package team.lodestar.lodestone.events;
public class ClientModEvents {
    @net.neoforged.bus.api.SubscribeEvent public static void clientSetup(net.neoforged.fml.event.lifecycle.FMLClientSetupEvent event) {}
}

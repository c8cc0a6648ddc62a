package com.example.autosow;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("autosow")
public class AutoSowMod {
    // Словарь для соответствия блоков растений и их семян
    private static final Map<Block, Item> CROP_TO_SEED_MAP = new HashMap<>();
    
    // Map для хранения позиций блоков, которые были недавно посажены и не должны быть сломаны
    private final Map<BlockPos, Integer> recentlyPlanted = new ConcurrentHashMap<>();
    
    // Время защиты блока после посадки (в тиках)
    private static final int PROTECTION_TICKS = 20;
    
    /**
     * Registering this instance makes both handlers below receive events and share its
     * recentlyPlanted map.
     */
    public AutoSowMod() {
        // Регистрация обработчика событий
        MinecraftForge.EVENT_BUS.register(this);
        
        // Инициализация словаря соответствий
        initializeCropMapping();
    }
    
    /**
     * put replaces existing keys, so building a second instance leaves the static map the same
     * size.
     */
    private void initializeCropMapping() {
        // Инициализация соответствий блоков и семян
        CROP_TO_SEED_MAP.put(Blocks.field_150464_aj, Items.field_151014_N);
        CROP_TO_SEED_MAP.put(Blocks.field_150459_bM, Items.field_151172_bF);
        CROP_TO_SEED_MAP.put(Blocks.field_150469_bN, Items.field_151174_bG);
        CROP_TO_SEED_MAP.put(Blocks.field_185773_cZ, Items.field_185163_cU);
    }
    
    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // Проверяем, что мир события является World
        if (!(event.getWorld() instanceof World)) return;
        World world = (World) event.getWorld();
        PlayerEntity player = event.getPlayer();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();
        
        // Проверяем, не был ли этот блок недавно посажен
        if (recentlyPlanted.containsKey(pos)) {
            // Any break at a protected position is cancelled, whatever block now stands there, so
            // the fresh crop survives further breaks until its counter runs out.
            event.setCanceled(true);
            return;
        }
        
        // Проверяем, является ли блок сельскохозяйственной культурой
        if (state.func_177230_c() instanceof CropsBlock) {
            CropsBlock crop = (CropsBlock) state.func_177230_c();
            
            // Проверяем, готова ли культура к сбору
            if (state.func_177229_b(crop.func_185524_e()) >= crop.func_185526_g()) {
                // Получаем семя для этой культуры
                Item seedItem = CROP_TO_SEED_MAP.get(crop);
                
                // Crops missing from CROP_TO_SEED_MAP also break as normal.
                if (seedItem != null) {
                    // Ищем семена в руках и инвентаре игрока
                    ItemStack seeds = findSeedsForCrop(player, seedItem);
                    
                    // Without a matching stack, nothing here runs and the break goes ahead as
                    // normal.
                    if (!seeds.func_190926_b()) {
                        // Отменяем стандартное событие разрушения блока
                        event.setCanceled(true);
                        
                        // Убираем блок
                        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                        
                        // Выдаем урожай как при обычном сборе
                        state.func_177230_c().func_180657_a(world, player, pos, state, world.func_175625_s(pos), player.func_184614_ca());
                        
                        // Отнимаем семя из инвентаря игрока, если он не в креативе
                        if (!player.func_184812_l_()) {
                            // Only this one stack is shrunk, by one item; other stacks of the same
                            // seed are left alone.
                            seeds.func_190918_g(1);
                        }
                        
                        // Сажаем новую культуру
                        world.func_180501_a(pos, crop.func_176223_P(), 3);
                        
                        // Добавляем позицию в список защиты от разрушения
                        recentlyPlanted.put(pos.func_185334_h(), PROTECTION_TICKS);
                    }
                }
            }
        }
    }
    
    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Обновляем таймеры защиты блоков
        if (event.phase == TickEvent.Phase.END) {
            // The map is a ConcurrentHashMap, so this iterator can remove entries and setValue
            // writes back while break events add new positions.
            Iterator<Map.Entry<BlockPos, Integer>> it = recentlyPlanted.entrySet().iterator();
            
            while (it.hasNext()) {
                Map.Entry<BlockPos, Integer> entry = it.next();
                int timeLeft = entry.getValue() - 1;
                
                // An entry set to PROTECTION_TICKS = 20 reaches 0 on the 20th end-of-tick pass and
                // is dropped then; values at or below zero are dropped on the next pass.
                if (timeLeft <= 0) {
                    it.remove();
                } else {
                    entry.setValue(timeLeft);
                }
            }
        }
    }
    
    private ItemStack findSeedsForCrop(PlayerEntity player, Item seedItem) {
        // Проверяем основную руку
        ItemStack mainHand = player.func_184614_ca();
        if (!mainHand.func_190926_b() && mainHand.func_77973_b() == seedItem) {
            // Order of search: main hand, then off hand, then the inventory list in index order;
            // the first match wins.
            return mainHand;
        }
        
        // Проверяем второстепенную руку
        ItemStack offHand = player.func_184592_cb();
        if (!offHand.func_190926_b() && offHand.func_77973_b() == seedItem) {
            return offHand;
        }
        
        // Проверяем инвентарь
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (!stack.func_190926_b() && stack.func_77973_b() == seedItem) {
                return stack;
            }
        }
        
        // Если не нашли, возвращаем пустой стек
        return ItemStack.field_190927_a;
    }
}

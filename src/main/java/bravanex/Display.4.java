package bravanex;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import org.lwjgl.glfw.GLFW;

public class Display {
    static class UI{
        static class Screens{
            static class ElectricGuitar extends AbstractContainerScreen<Process.Containers.ContainerMusicalInstrument>{
                Map<Integer,List<Integer>> key_control_button=new HashMap<>();
                static Buttons.MusicalInstrumentString buttonSelected =null;
                private final Set<Integer> heldKeys = new HashSet<>();
                private final TreeSet<Integer>[] pressedByString = new TreeSet[6];
                private final Map<Integer, Integer> pickFlashEndTick = new HashMap<>();
                private int uiTick = 0;
                private final Set<Integer> pickHeldKeys = new HashSet<>();
                static Buttons.Strum strum =null;
                Buttons.EffectSwith effect;
                @Override
                protected void m_7286_(PoseStack matrix, float v, int i, int i1) {
                    this.m_7333_(matrix);
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_( 1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_( 0,ResourceLocation.fromNamespaceAndPath("bravanex","textures/gui/guitar.png"));
                    m_93133_(matrix, this.f_96543_/2-213, this.f_96544_/2-98, 0.0F, 0.0F, 426, 180,  426, 256);
                    for (int w = 0; w < 16*26; w += 16) {
                        for (int h = 0; h < 15*5; h += 15) {
                            m_93133_(matrix, this.f_96543_/2-208+w, this.f_96544_/2-78+h, 0.0F, 181, 16, 16,  426, 256);
                        }
                    }
                    for (int w = 0; w < 20*21; w += 20) {
                            m_93133_(matrix, this.f_96543_/2-208+w, this.f_96544_/2-78, 16.0F, 181, 1, 38,  426, 256);
                            m_93133_(matrix, this.f_96543_/2-208+w, this.f_96544_/2-78+37, 16.0F, 181, 1, 38,  426, 256);
                    }
                    m_93133_(matrix, this.f_96543_/2+55, this.f_96544_/2+1, 17.0F, 184, 102, 72,  426, 256);
                    if(Controller.electric_guitar_flip_string){
                        for (int h = 5, color=0; h >=0; h--,color++) {
                            m_93133_(matrix, this.f_96543_/2-215+408, this.f_96544_/2-72+(12*h), 18+21*color, 181, 15, 1,  426, 256);
                        }
                        for (int w = 0; w < 17*6; w += 17) {
                            for (int h = 5, color=0; h >=0; h--,color++) {
                                m_93133_(matrix, this.f_96543_/2+55+w, this.f_96544_/2+6+(12*h), 18+21*color, 181, 20, 1,  426, 256);
                            }
                        }
                    }
                    else{
                        for (int h = 0; h < 6; h++) {
                            m_93133_(matrix, this.f_96543_/2-215+408, this.f_96544_/2-72+(12*h), 18+21*h, 181, 15, 1,  426, 256);
                        }
                        for (int w = 0; w < 17*6; w += 17) {
                            for (int h = 0; h < 6; h++) {
                                m_93133_(matrix, this.f_96543_/2+55+w, this.f_96544_/2+6+(12*h), 18+21*h, 181, 20, 1,  426, 256);
                            }
                        }
                    }
                    this.f_96547_.m_92883_(matrix, "Electric Guitar", this.f_96543_/2 - this.f_96547_.m_92895_("Electric Guitar")/2, this.f_96544_/2-90, 0);
                    this.f_96547_.m_92883_(matrix, "Effect", this.f_96543_/2 - this.f_96547_.m_92895_("Effect")/2-90, this.f_96544_/2+21-15, 0);
                    this.f_96547_.m_92883_(matrix, "Rock", this.f_96543_/2-this.f_96547_.m_92895_("Rock")-104, this.f_96544_/2+34-15, 0);
                    this.f_96547_.m_92883_(matrix, "Metal", this.f_96543_/2-76, this.f_96544_/2+34-15, 0);
                    String txt = (buttonSelected!=null||strum!=null?"Press Your Keyboard":"");
                    this.f_96547_.m_92883_(matrix, txt, this.f_96543_/2 - this.f_96547_.m_92895_(txt)/2-100, this.f_96544_/2+55+5, 0);
                }

                @Override
                public void m_7856_() {
                    super.m_7856_();
                    this.m_169413_();
                    pickHeldKeys.clear();
                    int id=0;
                    if(Controller.electric_guitar_flip_string){
                        for(int string=5,color=0;string>=0;string--,color++){
                            for(int flate=0;flate<20;flate++){
                                Buttons.MusicalInstrumentString button;
                                this.m_142416_(button=new Buttons.MusicalInstrumentString(id,flate,color,this.f_96543_/2-207+20*flate, this.f_96544_/2-78+(12*string), 20, 12, (s)->{
                                    for(GuiEventListener b:this.m_6702_()){
                                        if(b instanceof Buttons.MusicalInstrumentString){
                                            ((Buttons.MusicalInstrumentString)b).select=false;
                                        }
                                        else if(b instanceof Buttons.Strum){
                                            ((Buttons.Strum)b).select=false;
                                        }
                                    }
                                    buttonSelected =null;
                                    strum=null;
                                    ((Buttons.MusicalInstrumentString)s).select=true;
                                    buttonSelected = (Buttons.MusicalInstrumentString)s;
                                }));
                                button.m_93666_(Controller.electric_guitar.get(id) == -1 ? Component.m_237113_(""):InputConstants.m_84827_(Controller.electric_guitar.get(id),0).m_84875_());
                                id++;
                            }
                        }
                        for(int string=5,color=0;string>=0;string--,color++){
                            Buttons.MusicalInstrumentString button;
                            this.m_142416_(button=new Buttons.MusicalInstrumentString(id,20,color,this.f_96543_/2+99, this.f_96544_/2+12*string, 20, 12, (s)->{
                                for(GuiEventListener b:this.m_6702_()){
                                    if(b instanceof Buttons.MusicalInstrumentString){
                                        ((Buttons.MusicalInstrumentString)b).select=false;
                                    }
                                    else if(b instanceof Buttons.Strum){
                                        ((Buttons.Strum)b).select=false;
                                    }
                                }
                                buttonSelected =null;
                                strum=null;
                                ((Buttons.MusicalInstrumentString)s).select=true;
                                buttonSelected = (Buttons.MusicalInstrumentString)s;
                            }));
                            button.m_93666_(Controller.electric_guitar_pick.get(color) == -1 ? Component.m_237113_(""):InputConstants.m_84827_(Controller.electric_guitar_pick.get(color),0).m_84875_());
                            id++;
                        }
                    }
                    else{
                        for(int string=0;string<6;string++){
                            for(int flate=0;flate<20;flate++){
                                Buttons.MusicalInstrumentString button;
                                this.m_142416_(button=new Buttons.MusicalInstrumentString(id,flate,string,this.f_96543_/2-207+20*flate, this.f_96544_/2-78+(12*string), 20, 12, (s)->{
                                    for(GuiEventListener b:this.m_6702_()){
                                        if(b instanceof Buttons.MusicalInstrumentString){
                                            ((Buttons.MusicalInstrumentString)b).select=false;
                                        }
                                        else if(b instanceof Buttons.Strum){
                                            ((Buttons.Strum)b).select=false;
                                        }
                                    }
                                    buttonSelected =null;
                                    strum=null;
                                    ((Buttons.MusicalInstrumentString)s).select=true;
                                    buttonSelected = (Buttons.MusicalInstrumentString)s;
                                }));
                                button.m_93666_(Controller.electric_guitar.get(id) == -1 ? Component.m_237113_(""):InputConstants.m_84827_(Controller.electric_guitar.get(id),0).m_84875_());
                                id++;
                            }
                        }
                        for(int string=0;string<6;string++){
                            Buttons.MusicalInstrumentString button;
                            this.m_142416_(button=new Buttons.MusicalInstrumentString(id,20,string,this.f_96543_/2+99, this.f_96544_/2+12*string, 20, 12, (s)->{
                                for(GuiEventListener b:this.m_6702_()){
                                    if(b instanceof Buttons.MusicalInstrumentString){
                                        ((Buttons.MusicalInstrumentString)b).select=false;
                                    }
                                    else if(b instanceof Buttons.Strum){
                                        ((Buttons.Strum)b).select=false;
                                    }
                                }
                                buttonSelected =null;
                                strum=null;
                                ((Buttons.MusicalInstrumentString)s).select=true;
                                buttonSelected = (Buttons.MusicalInstrumentString)s;
                            }));
                            button.m_93666_(Controller.electric_guitar_pick.get(string) == -1 ? Component.m_237113_(""):InputConstants.m_84827_(Controller.electric_guitar_pick.get(string),0).m_84875_());
                            id++;
                        }
                    }
                    Buttons.Strum strumDown;
                    this.m_142416_(strumDown=new Buttons.Strum(id++,"down", this.f_96543_/2, this.f_96544_/2+14, 13, 7, (s)->{
                        for(GuiEventListener b:this.m_6702_()){
                            if(b instanceof Buttons.MusicalInstrumentString){
                                ((Buttons.MusicalInstrumentString)b).select=false;
                            }
                            else if(b instanceof Buttons.Strum){
                                ((Buttons.Strum)b).select=false;
                            }
                        }
                        buttonSelected =null;
                        strum=null;
                        ((Buttons.Strum)s).select=true;
                        strum = (Buttons.Strum)s;
                    }));
                    strumDown.m_93666_(Controller.electric_guitar_strum_down == -1 ? Component.m_237113_(""):InputConstants.m_84827_(Controller.electric_guitar_strum_down,0).m_84875_());
                    Buttons.Strum strumUp;
                    this.m_142416_(strumUp=new Buttons.Strum(id++,"up", this.f_96543_/2, this.f_96544_/2+52, 13, 7, (s)->{
                        for(GuiEventListener b:this.m_6702_()){
                            if(b instanceof Buttons.MusicalInstrumentString){
                                ((Buttons.MusicalInstrumentString)b).select=false;
                            }
                            else if(b instanceof Buttons.Strum){
                                ((Buttons.Strum)b).select=false;
                            }
                        }
                        buttonSelected =null;
                        strum=null;
                        ((Buttons.Strum)s).select=true;
                        strum = (Buttons.Strum)s;
                    }));
                    strumUp.m_93666_(Controller.electric_guitar_strum_up == -1 ? Component.m_237113_(""):InputConstants.m_84827_(Controller.electric_guitar_strum_up,0).m_84875_());
                    this.m_142416_(effect=new Buttons.EffectSwith("",id++, this.f_96543_/2-100, this.f_96544_/2+32-15, Controller.electric_guitar_effect));
                    this.m_142416_(new Button( this.f_96543_/2-205, this.f_96544_/2+52-20, 120, 20, Component.m_237113_("Invert String Order"), (b)->{
                        Controller.setElectricGuitarFlipString(!Controller.electric_guitar_flip_string);
                        m_7856_();
                    }));
                    rememberButton();
                    initPressedSetsIfNeeded();
                }
                void rememberButton(){
                    key_control_button.clear();
                    for(int id=0;id<Controller.electric_guitar.size();id++){
                        int key=Controller.electric_guitar.get(id);
                        if (key == -1) continue;
                        key_control_button.computeIfAbsent(key, k -> new ArrayList<>()).add(id);
                    }
                    int pickBaseId = Controller.electric_guitar.size();
                    if (Controller.electric_guitar_pick != null && !Controller.electric_guitar_pick.isEmpty()) {
                        for (int s = 0; s < Controller.electric_guitar_pick.size(); s++) {
                            int key = Controller.electric_guitar_pick.get(s);
                            if (key == -1) continue;
                            int id = pickBaseId + s;
                            key_control_button.computeIfAbsent(key, k -> new ArrayList<>()).add(id);
                        }
                    }
                    int strumBaseId = pickBaseId + Controller.electric_guitar_pick.size();
                    int downKey = Controller.electric_guitar_strum_down;
                    int upKey = Controller.electric_guitar_strum_up;
                    if (downKey != -1) {
                        int strumDownId = strumBaseId;
                        key_control_button.computeIfAbsent(downKey, k -> new ArrayList<>()).add(strumDownId);
                    }
                    if (upKey != -1) {
                        int strumUpId = strumBaseId + 1;
                        key_control_button.computeIfAbsent(upKey, k -> new ArrayList<>()).add(strumUpId);
                    }
                }
                private void initPressedSetsIfNeeded() {
                    for (int s = 0; s < 6; s++) {
                        if (pressedByString[s] == null) pressedByString[s] = new TreeSet<>();
                        else pressedByString[s].clear();
                    }
                }
                @Override
                public void m_181908_() {
                    super.m_181908_();
                    uiTick++;
                    if(!pickFlashEndTick.isEmpty()){
                        Iterator<Map.Entry<Integer,Integer>> it = pickFlashEndTick.entrySet().iterator();
                        while(it.hasNext()){
                            var e = it.next();
                            int pickId = e.getKey();
                            int endTick = e.getValue();
                            if(uiTick >= endTick){
                                enableButton(pickId);
                                it.remove();
                            }
                            else{
                                disableButton(pickId);
                            }
                        }
                    }
                }
                private void enableButton(int id){
                    if(id < 0 || id >= this.m_6702_().size()) return;
                    Button b = (Button)this.m_6702_().get(id);
                    if(b != null) b.f_93623_ = true;
                }
                private void disableButton(int id){
                    if(id < 0 || id >= this.m_6702_().size()) return;
                    Button b = (Button)this.m_6702_().get(id);
                    if(b != null) b.f_93623_ = false;
                }
                @Override
                public boolean m_7933_(int i, int j, int k) {
                    if(buttonSelected !=null){
                        boolean clear = (i == GLFW.GLFW_KEY_ESCAPE);
                        buttonSelected.select=false;
                        final int STRINGS = 6;
                        final int FRETS_PER_STRING = 20;
                        final int TOTAL_FRET_BTNS = 120;
                        int keyToSet = clear ? -1 : i;
                        if(buttonSelected.id < TOTAL_FRET_BTNS){
                            Controller.setElectricGuitarKeys(buttonSelected.id, buttonSelected.string, buttonSelected.flate, keyToSet);
                            int stored = Controller.electric_guitar.get(buttonSelected.id);
                            if(stored <= 0) buttonSelected.m_93666_(Component.m_237113_(""));
                            else buttonSelected.m_93666_(InputConstants.m_84827_(stored,0).m_84875_());
                        } else {
                            Controller.setElectricGuitarPickKey(buttonSelected.string, keyToSet);
                            int stored = Controller.electric_guitar_pick.get(buttonSelected.string);
                            if(stored <= 0) buttonSelected.m_93666_(Component.m_237113_(""));
                            else buttonSelected.m_93666_(InputConstants.m_84827_(stored,0).m_84875_());
                        }
                        buttonSelected =null;
                        rememberButton();
                        return true;
                    }
                    if(strum !=null){
                        boolean clear = (i == GLFW.GLFW_KEY_ESCAPE);
                        strum.select=false;
                        int keyToSet = clear ? -1 : i;
                        if("down".equals(strum.part)){
                            Controller.setElectricGuitarStrumDownKey(keyToSet);
                            int stored = Controller.electric_guitar_strum_down;
                            if(stored <= 0) strum.m_93666_(Component.m_237113_(""));
                            else strum.m_93666_(InputConstants.m_84827_(stored,0).m_84875_());
                        } else if("up".equals(strum.part)){
                            Controller.setElectricGuitarStrumUpKey(keyToSet);
                            int stored = Controller.electric_guitar_strum_up;
                            if(stored <= 0) strum.m_93666_(Component.m_237113_(""));
                            else strum.m_93666_(InputConstants.m_84827_(stored,0).m_84875_());
                        }
                        strum=null;
                        rememberButton();
                        return true;
                    }
                    final int TOTAL_FRET_BTNS = Controller.electric_guitar.size();
                    final int PICK_BASE_ID = TOTAL_FRET_BTNS;
                    final int STRUM_BASE_ID = PICK_BASE_ID + Controller.electric_guitar_pick.size();
                    List<Integer> ids = key_control_button.get(i);
                    if (ids != null && !ids.isEmpty()) {
                        List<Integer> pickIds = new ArrayList<>();
                        for (int id : ids) {
                            if (id >= PICK_BASE_ID && id < PICK_BASE_ID + 6) {
                                pickIds.add(id);
                            }
                        }
                        if (!pickIds.isEmpty()) {
                            if (!pickHeldKeys.add(i)) return true;
                            for (int pickId : pickIds) {
                                disableButton(pickId);
                                pickFlashEndTick.put(pickId, uiTick + 2);
                                int strings = pickId - PICK_BASE_ID;
                                int stringer = currentFretOf(strings);
                                Network.sendToServer(new Network.Server.sendSound(Sounds.guitar[Controller.electric_guitar_effect ? 0 : 1][strings][stringer].get().m_11660_(), this.f_96541_.f_91074_.m_20183_(), 1.0f, 1.0f));
                            }
                            return true;
                        }
                    }
                    if (i != -1 && (i == Controller.electric_guitar_strum_down || i == Controller.electric_guitar_strum_up)) {
                        if (!pickHeldKeys.add(i)) return true;
                        int targetId = (i == Controller.electric_guitar_strum_down) ? STRUM_BASE_ID : (STRUM_BASE_ID + 1);
                        disableButton(targetId);
                        pickFlashEndTick.put(targetId, uiTick + 2);
                        boolean down = (i == Controller.electric_guitar_strum_down);
                        new Thread(()->{
                            if(down){
                                for(int s=5;s>=0;s--){
                                    Network.sendToServer(new Network.Server.sendSound(Sounds.guitar[Controller.electric_guitar_effect ? 0 : 1][s][currentFretOf(s)].get().m_11660_(), this.f_96541_.f_91074_.m_20183_(), 1.0f, 1.0f));
                                }
                            } else {
                                for(int s=0;s<6;s++){
                                    Network.sendToServer(new Network.Server.sendSound(Sounds.guitar[Controller.electric_guitar_effect ? 0 : 1][s][currentFretOf(s)].get().m_11660_(), this.f_96541_.f_91074_.m_20183_(), 1.0f, 1.0f));
                                }
                            }
                        }).start();
                        return true;
                    }
                    if (ids != null && !ids.isEmpty()) {
                        List<Integer> fretIds = new ArrayList<>();
                        for (int id : ids) {
                            if (id >= 0 && id < TOTAL_FRET_BTNS) {
                                fretIds.add(id);
                            }
                        }
                        if (!fretIds.isEmpty()) {
                            if (!heldKeys.add(i)) return true;
                            for (int id : fretIds) {
                                int s = stringOf(id);
                                if (s != -1) pressIdInItsString(id);
                            }
                            return true;
                        }
                    }
                    if (i == GLFW.GLFW_KEY_ESCAPE) {
                        this.f_96541_.m_91152_(null);
                        return true;
                    }
                    return super.m_7933_(i, j, k);
                }
            }
        }
    }
}

/*
 * Gathers the asset paths of the hollowengine namespace as ResourceLocation constants, arranged in
 * nested Kotlin objects that mirror the asset folder tree: audio, fonts, lang, models, particles,
 * shaders, sounds, textures, ui, plus one file at the root. Each constant comes from passing one
 * full "hollowengine:path" string to getRl, and no constant reads another, so the order of lines
 * inside an object has no effect. Each nested object is its own Kotlin singleton, so its values
 * are built the first time code touches that object, not when Assets itself is first used.
 * Touching one icon therefore builds every value in Icons, but nothing in Fonts or Shaders.
 * Callers reach a file by its dotted route, e.g. Assets.Hollowengine.Textures.Gui.Icons.SAVE for
 * textures/gui/icons/save.svg.
 */
package ru.elrovex.hollowengine.generated

import net.minecraft.resources.ResourceLocation
import ru.elrovex.hollowengine.common.utils.getRl

/**
 * Assets holds only the Hollowengine object and has no values of its own, so it serves purely as
 * the first step of each dotted route.
 */
object Assets {
    /**
     * Named after the namespace prefix that every string below carries. Its only direct value is
     * SFD, so initializing Hollowengine makes one getRl call and does not build any of its nested
     * objects.
     */
    object Hollowengine {
        /**
         * Folder names become PascalCase object names, one object per folder level: audio/ui maps
         * to Audio.Ui.
         */
        object Audio {
            object Ui {
                /**
                 * A file's base name, upper-cased, becomes the constant name, and the extension is
                 * dropped when no sibling shares that base: connect.wav gives CONNECT.
                 */
                val CONNECT: ResourceLocation = getRl("hollowengine:audio/ui/connect.wav")
                val SELECT: ResourceLocation = getRl("hollowengine:audio/ui/select.wav")
            }
        }
        /**
         * Each font appears as a .json and a .png with the same base name, so the extension is
         * kept as a suffix to tell them apart: pt_sans.json gives PT_SANS_JSON and pt_sans.png
         * gives PT_SANS_PNG. When renaming a font, keep both halves of the pair in step.
         */
        object Fonts {
            val PT_SANS_JSON: ResourceLocation = getRl("hollowengine:fonts/pt_sans.json")
            val PT_SANS_PNG: ResourceLocation = getRl("hollowengine:fonts/pt_sans.png")
            val MONOCRAFT_JSON: ResourceLocation = getRl("hollowengine:fonts/monocraft.json")
            val MONOCRAFT_PNG: ResourceLocation = getRl("hollowengine:fonts/monocraft.png")
            /**
             * Hyphens in file names become underscores: font-roboto-regular.json gives
             * FONT_ROBOTO_REGULAR_JSON.
             */
            val FONT_ROBOTO_REGULAR_JSON: ResourceLocation = getRl("hollowengine:fonts/font-roboto-regular.json")
            val FONT_ROBOTO_REGULAR_PNG: ResourceLocation = getRl("hollowengine:fonts/font-roboto-regular.png")
            val HACK_JSON: ResourceLocation = getRl("hollowengine:fonts/hack.json")
            val HACK_PNG: ResourceLocation = getRl("hollowengine:fonts/hack.png")
        }
        object Lang {
            /**
             * One file per locale, each named by its locale code with the extension dropped:
             * ru_ru.json gives RU_RU. A new locale follows the same pattern as another val in this
             * object.
             */
            object Docs {
                val RU_RU: ResourceLocation = getRl("hollowengine:lang/docs/ru_ru.json")
                val EN_US: ResourceLocation = getRl("hollowengine:lang/docs/en_us.json")
            }
        }
        /**
         * Files in a subfolder go into a nested object (Block, Entity, Item), while a file
         * directly in models/ becomes a direct member, as ERROR does below.
         */
        object Models {
            object Block {
                val SPAWN_POINT: ResourceLocation = getRl("hollowengine:models/block/spawn_point.json")
            }
            /**
             * The names here do not follow the suffix rule used elsewhere. The name ending in
             * _GLTF points at the .gltf.hemeta file, and the plain name points at the .gltf file.
             * For example, PLAYER_MODEL_GLTF gives player_model.gltf.hemeta, while PLAYER_MODEL
             * gives player_model.gltf. Choose a constant by its path, not by its suffix.
             */
            object Entity {
                val PLAYER_MODEL_SLIM_GLTF: ResourceLocation = getRl("hollowengine:models/entity/player_model_slim.gltf.hemeta")
                val PLAYER_MODEL_GLTF: ResourceLocation = getRl("hollowengine:models/entity/player_model.gltf.hemeta")
                val PLAYER_MODEL: ResourceLocation = getRl("hollowengine:models/entity/player_model.gltf")
                val PLAYER_MODEL_SLIM: ResourceLocation = getRl("hollowengine:models/entity/player_model_slim.gltf")
            }
            /**
             * Models.Item and Textures.Item both declare STORYTELLER_DIM_TELEPORTER and CAMERA,
             * one holding the .json model and the other the .png texture. Code that imports both
             * objects must qualify these names.
             */
            object Item {
                val STORYTELLER_DIM_TELEPORTER: ResourceLocation = getRl("hollowengine:models/item/storyteller_dim_teleporter.json")
                val CAMERA: ResourceLocation = getRl("hollowengine:models/item/camera.json")
            }
            /**
             * Models.ERROR (models/error.gltf) shares its simple name with
             * Textures.Gui.Icons.ERROR (icons/error.png). An unqualified import of one shadows the
             * other.
             */
            val ERROR: ResourceLocation = getRl("hollowengine:models/error.gltf")
        }
        object Particles {
            /**
             * Dots inside a base name become underscores and the last extension is dropped:
             * example.bedrock.json gives EXAMPLE_BEDROCK.
             */
            val EXAMPLE_BEDROCK: ResourceLocation = getRl("hollowengine:particles/example.bedrock.json")
            val TRAIL_BEDROCK: ResourceLocation = getRl("hollowengine:particles/trail.bedrock.json")
        }
        object Shaders {
            /**
             * The hyphenated folder clustered-lighting becomes ClusteredLighting, with the hyphen
             * dropped and the next letter capitalised. Every file here is a .csh with a unique
             * base name, so none of the names carries a suffix.
             */
            object ClusteredLighting {
                val CLUSTER_CLEAR: ResourceLocation = getRl("hollowengine:shaders/clustered-lighting/cluster_clear.csh")
                val VOLUMETRIC_FOG: ResourceLocation = getRl("hollowengine:shaders/clustered-lighting/volumetric_fog.csh")
                val CLUSTER_ASSIGN: ResourceLocation = getRl("hollowengine:shaders/clustered-lighting/cluster_assign.csh")
                val TILED_LIGHT_CULL: ResourceLocation = getRl("hollowengine:shaders/clustered-lighting/tiled_light_cull.csh")
            }
            /**
             * Core mixes two naming schemes. Shaders listed as several files of one base carry
             * _FSH, _JSON or _VSH suffixes. GLTF_ENTITY_1_19_2, GLTF_SKINNING, SCHEMA and
             * GLTF_MORPHING have no suffix, even though each points at a single .json or .vsh
             * file.
             */
            object Core {
                /**
                 * Shares the simple name Particles with Hollowengine.Particles, which holds the
                 * particles/ folder. Refer to this one as Shaders.Core.Particles when both are in
                 * scope.
                 */
                object Particles {
                    val PARTICLE_FSH: ResourceLocation = getRl("hollowengine:shaders/core/particles/particle.fsh")
                    val PARTICLE_JSON: ResourceLocation = getRl("hollowengine:shaders/core/particles/particle.json")
                    val PARTICLE_VSH: ResourceLocation = getRl("hollowengine:shaders/core/particles/particle.vsh")
                }
                /**
                 * The three msdf_text files differ only in their extension, which appears as the
                 * suffix. The same pattern holds for ui_effect and the versioned gltf_entity sets
                 * below.
                 */
                val MSDF_TEXT_FSH: ResourceLocation = getRl("hollowengine:shaders/core/msdf_text.fsh")
                val MSDF_TEXT_JSON: ResourceLocation = getRl("hollowengine:shaders/core/msdf_text.json")
                val MSDF_TEXT_VSH: ResourceLocation = getRl("hollowengine:shaders/core/msdf_text.vsh")
                /**
                 * Dots in the version-like part of a file name become underscores:
                 * gltf_entity_instanced-1.20.1.json gives GLTF_ENTITY_INSTANCED_1_20_1_JSON. The
                 * instanced sets list only a .json and a .vsh, with no .fsh.
                 */
                val GLTF_ENTITY_INSTANCED_1_20_1_JSON: ResourceLocation = getRl("hollowengine:shaders/core/gltf_entity_instanced-1.20.1.json")
                val GLTF_ENTITY_INSTANCED_1_20_1_VSH: ResourceLocation = getRl("hollowengine:shaders/core/gltf_entity_instanced-1.20.1.vsh")
                val GLTF_ENTITY_1_20_1_FSH: ResourceLocation = getRl("hollowengine:shaders/core/gltf_entity-1.20.1.fsh")
                val GLTF_ENTITY_1_20_1_JSON: ResourceLocation = getRl("hollowengine:shaders/core/gltf_entity-1.20.1.json")
                val GLTF_ENTITY_1_20_1_VSH: ResourceLocation = getRl("hollowengine:shaders/core/gltf_entity-1.20.1.vsh")
                /**
                 * Unlike the 1.20.1 and 1.21.1 sets, this entry has only the .json path and no
                 * extension suffix. Search for it by this exact name.
                 */
                val GLTF_ENTITY_1_19_2: ResourceLocation = getRl("hollowengine:shaders/core/gltf_entity-1.19.2.json")
                /**
                 * Points at a lone .vsh file, so the name carries no suffix. GLTF_MORPHING further
                 * down follows the same rule.
                 */
                val GLTF_SKINNING: ResourceLocation = getRl("hollowengine:shaders/core/gltf_skinning.vsh")
                val UI_EFFECT_FSH: ResourceLocation = getRl("hollowengine:shaders/core/ui_effect.fsh")
                val UI_EFFECT_JSON: ResourceLocation = getRl("hollowengine:shaders/core/ui_effect.json")
                val UI_EFFECT_VSH: ResourceLocation = getRl("hollowengine:shaders/core/ui_effect.vsh")
                /**
                 * SCHEMA is the only .json in shaders/core whose base has no sibling shader files,
                 * so it has no suffix.
                 */
                val SCHEMA: ResourceLocation = getRl("hollowengine:shaders/core/schema.json")
                /**
                 * The 1.21.1 set follows SCHEMA instead of sitting next to the 1.20.1 set. Because
                 * no value reads another, this placement changes nothing.
                 */
                val GLTF_ENTITY_1_21_1_FSH: ResourceLocation = getRl("hollowengine:shaders/core/gltf_entity-1.21.1.fsh")
                val GLTF_ENTITY_1_21_1_JSON: ResourceLocation = getRl("hollowengine:shaders/core/gltf_entity-1.21.1.json")
                val GLTF_ENTITY_1_21_1_VSH: ResourceLocation = getRl("hollowengine:shaders/core/gltf_entity-1.21.1.vsh")
                val GLTF_ENTITY_INSTANCED_1_21_1_JSON: ResourceLocation = getRl("hollowengine:shaders/core/gltf_entity_instanced-1.21.1.json")
                val GLTF_ENTITY_INSTANCED_1_21_1_VSH: ResourceLocation = getRl("hollowengine:shaders/core/gltf_entity_instanced-1.21.1.vsh")
                val GLTF_MORPHING: ResourceLocation = getRl("hollowengine:shaders/core/gltf_morphing.vsh")
            }
        }
        /**
         * Sounds maps the sounds/ folder of .ogg files and is separate from Audio.Ui, which holds
         * .wav files under audio/ui.
         */
        object Sounds {
            val BUTTON_0: ResourceLocation = getRl("hollowengine:sounds/button_0.ogg")
            val METAL_PIPE: ResourceLocation = getRl("hollowengine:sounds/metal_pipe.ogg")
        }
        /**
         * Textures has the deepest tree. Gui contains one object per subfolder plus four direct
         * members for files sitting in textures/gui itself.
         */
        object Textures {
            object Gui {
                /**
                 * A folder holding a single file still gets its own object, so the route keeps
                 * every folder level: textures/gui/bg/loading.png becomes Gui.Bg.LOADING.
                 */
                object Bg {
                    val LOADING: ResourceLocation = getRl("hollowengine:textures/gui/bg/loading.png")
                }
                /**
                 * Dialogues and NpcMenu both declare CURSOR, BUTTON, BACKGROUND and INVITE, and
                 * Dialogues and Relationships both declare WO. Each name points into its own
                 * folder, so qualify them when more than one of these objects is imported.
                 */
                object Dialogues {
                    val DIALOGUE_BOX: ResourceLocation = getRl("hollowengine:textures/gui/dialogues/dialogue_box.png")
                    val CURSOR: ResourceLocation = getRl("hollowengine:textures/gui/dialogues/cursor.png")
                    val WO: ResourceLocation = getRl("hollowengine:textures/gui/dialogues/wo.png")
                    val BUTTON: ResourceLocation = getRl("hollowengine:textures/gui/dialogues/button.png")
                    val BACKGROUND: ResourceLocation = getRl("hollowengine:textures/gui/dialogues/background.png")
                    val INVITE: ResourceLocation = getRl("hollowengine:textures/gui/dialogues/invite.png")
                    val CHARACTER_NAME: ResourceLocation = getRl("hollowengine:textures/gui/dialogues/character_name.png")
                    val SIMPLE: ResourceLocation = getRl("hollowengine:textures/gui/dialogues/simple.png")
                }
                /**
                 * Icons mixes .svg and .png files, and most names drop the extension. If a
                 * consumer handles only one of these formats, check the path string before passing
                 * it a constant.
                 */
                object Icons {
                    /**
                     * The entries are not sorted. A new icon can go anywhere in this object
                     * without changing any other value.
                     */
                    val FOLDER_CAMERA_OPEN: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_camera_open.svg")
                    val START: ResourceLocation = getRl("hollowengine:textures/gui/icons/start.svg")
                    val FILE_IMAGE: ResourceLocation = getRl("hollowengine:textures/gui/icons/file_image.svg")
                    val DIALOGUE: ResourceLocation = getRl("hollowengine:textures/gui/icons/dialogue.png")
                    val FOLDER_WORLD: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_world.png")
                    val FOLDER_SCRIPTS: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_scripts.svg")
                    val COMPRESS: ResourceLocation = getRl("hollowengine:textures/gui/icons/compress.svg")
                    val EYE: ResourceLocation = getRl("hollowengine:textures/gui/icons/eye.svg")
                    val FOLDER_SCRIPTS_OPEN: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_scripts_open.svg")
                    val FILE_CODEBLOCKS: ResourceLocation = getRl("hollowengine:textures/gui/icons/file_codeblocks.svg")
                    val BLUEPRINT_BACKGROUND: ResourceLocation = getRl("hollowengine:textures/gui/icons/blueprint_background.png")
                    val QUESTS: ResourceLocation = getRl("hollowengine:textures/gui/icons/quests.png")
                    val ADD: ResourceLocation = getRl("hollowengine:textures/gui/icons/add.svg")
                    val LOGIC: ResourceLocation = getRl("hollowengine:textures/gui/icons/logic.svg")
                    val PERSON: ResourceLocation = getRl("hollowengine:textures/gui/icons/person.png")
                    /**
                     * Icons.STOP is icons/stop.png, while Gui.STOP further down is gui/stop.png.
                     * Icons.PLAY is an .svg, while Gui.PLAY is a .png.
                     */
                    val STOP: ResourceLocation = getRl("hollowengine:textures/gui/icons/stop.png")
                    val FOLDER_ASSETS_OPEN: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_assets_open.svg")
                    /**
                     * The extension suffix appears only because docs.png and docs.svg share a base
                     * name. Adding a second file with an existing base name means renaming the
                     * first constant in the same way.
                     */
                    val DOCS_PNG: ResourceLocation = getRl("hollowengine:textures/gui/icons/docs.png")
                    val DOCS_SVG: ResourceLocation = getRl("hollowengine:textures/gui/icons/docs.svg")
                    val LOAD: ResourceLocation = getRl("hollowengine:textures/gui/icons/load.svg")
                    val STRUCTURES: ResourceLocation = getRl("hollowengine:textures/gui/icons/structures.svg")
                    val PLAY: ResourceLocation = getRl("hollowengine:textures/gui/icons/play.svg")
                    val BEHAVIOR: ResourceLocation = getRl("hollowengine:textures/gui/icons/behavior.png")
                    val STEP_BACKWARD: ResourceLocation = getRl("hollowengine:textures/gui/icons/step_backward.svg")
                    val NPCS: ResourceLocation = getRl("hollowengine:textures/gui/icons/npcs.svg")
                    val EVENTS: ResourceLocation = getRl("hollowengine:textures/gui/icons/events.svg")
                    /**
                     * Icons.LOGO is icons/logo.png. Gui.Logo.LOGO is the separate file
                     * logo/logo.svg.
                     */
                    val LOGO: ResourceLocation = getRl("hollowengine:textures/gui/icons/logo.png")
                    /**
                     * The numbers in these names are copied from the file names and are not
                     * contiguous (1, 2, 19, 20, 34 to 37, 40, 41, 45, 46). They cannot be reached
                     * by counting, and each must be referenced by name.
                     */
                    val ICON_19: ResourceLocation = getRl("hollowengine:textures/gui/icons/icon_19.png")
                    val ICON_20: ResourceLocation = getRl("hollowengine:textures/gui/icons/icon_20.png")
                    val RELOAD_MC: ResourceLocation = getRl("hollowengine:textures/gui/icons/reload_mc.png")
                    val ICON_34: ResourceLocation = getRl("hollowengine:textures/gui/icons/icon_34.png")
                    val ICON_36: ResourceLocation = getRl("hollowengine:textures/gui/icons/icon_36.png")
                    val ICON_35: ResourceLocation = getRl("hollowengine:textures/gui/icons/icon_35.png")
                    val ICON_37: ResourceLocation = getRl("hollowengine:textures/gui/icons/icon_37.png")
                    val REMOVE: ResourceLocation = getRl("hollowengine:textures/gui/icons/remove.svg")
                    val ICON_40: ResourceLocation = getRl("hollowengine:textures/gui/icons/icon_40.png")
                    val ICON_41: ResourceLocation = getRl("hollowengine:textures/gui/icons/icon_41.png")
                    val ICON_45: ResourceLocation = getRl("hollowengine:textures/gui/icons/icon_45.png")
                    val ICON_46: ResourceLocation = getRl("hollowengine:textures/gui/icons/icon_46.png")
                    val LANGUAGE: ResourceLocation = getRl("hollowengine:textures/gui/icons/language.svg")
                    val FOLDER_DATA_OPEN: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_data_open.svg")
                    val EXIT: ResourceLocation = getRl("hollowengine:textures/gui/icons/exit.png")
                    val STEP_FORWARD: ResourceLocation = getRl("hollowengine:textures/gui/icons/step_forward.svg")
                    val RECIPES: ResourceLocation = getRl("hollowengine:textures/gui/icons/recipes.svg")
                    val GRAPH: ResourceLocation = getRl("hollowengine:textures/gui/icons/graph.svg")
                    val SAVE: ResourceLocation = getRl("hollowengine:textures/gui/icons/save.svg")
                    val BIOME_MODIFIER: ResourceLocation = getRl("hollowengine:textures/gui/icons/biome_modifier.png")
                    val INVISIBLE: ResourceLocation = getRl("hollowengine:textures/gui/icons/invisible.svg")
                    val ARROW: ResourceLocation = getRl("hollowengine:textures/gui/icons/arrow.svg")
                    val ZOOM_OUT: ResourceLocation = getRl("hollowengine:textures/gui/icons/zoom_out.svg")
                    val LOCKED: ResourceLocation = getRl("hollowengine:textures/gui/icons/locked.svg")
                    val MOUSE_RIGHT: ResourceLocation = getRl("hollowengine:textures/gui/icons/mouse_right.png")
                    val FOLDER_NPCS_OPEN: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_npcs_open.svg")
                    val PASTE: ResourceLocation = getRl("hollowengine:textures/gui/icons/paste.svg")
                    val CONSOLE: ResourceLocation = getRl("hollowengine:textures/gui/icons/console.svg")
                    val FILE_EFFECT: ResourceLocation = getRl("hollowengine:textures/gui/icons/file_effect.png")
                    val INTERACTION: ResourceLocation = getRl("hollowengine:textures/gui/icons/interaction.svg")
                    val FOLDER_REPLAYS: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_replays.png")
                    val CODE_EDITOR: ResourceLocation = getRl("hollowengine:textures/gui/icons/code_editor.svg")
                    val FOLDER_OPEN: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_open.svg")
                    val BOX: ResourceLocation = getRl("hollowengine:textures/gui/icons/box.svg")
                    val FOLDER_REPLAYS_OPEN: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_replays_open.png")
                    val TRADES: ResourceLocation = getRl("hollowengine:textures/gui/icons/trades.png")
                    val CLOSE: ResourceLocation = getRl("hollowengine:textures/gui/icons/close.png")
                    val VARIABLES: ResourceLocation = getRl("hollowengine:textures/gui/icons/variables.svg")
                    val FOLDER_ASSETS: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_assets.svg")
                    val GITHUB: ResourceLocation = getRl("hollowengine:textures/gui/icons/github.svg")
                    val FOLDER_CAMERA: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_camera.svg")
                    val AUTOCOMPLETE_VARIABLE: ResourceLocation = getRl("hollowengine:textures/gui/icons/autocomplete_variable.svg")
                    val AUTOCOMPLETE_PACKAGE: ResourceLocation = getRl("hollowengine:textures/gui/icons/autocomplete_package.svg")
                    val MAXIMIZE: ResourceLocation = getRl("hollowengine:textures/gui/icons/maximize.svg")
                    val AUTOCOMPLETE_CLASS: ResourceLocation = getRl("hollowengine:textures/gui/icons/autocomplete_class.svg")
                    val ZOOM_IN: ResourceLocation = getRl("hollowengine:textures/gui/icons/zoom_in.svg")
                    val TIMER: ResourceLocation = getRl("hollowengine:textures/gui/icons/timer.svg")
                    val UNLOCKED: ResourceLocation = getRl("hollowengine:textures/gui/icons/unlocked.svg")
                    val MOUSE_LEFT: ResourceLocation = getRl("hollowengine:textures/gui/icons/mouse_left.png")
                    val AUTO_SCROLL: ResourceLocation = getRl("hollowengine:textures/gui/icons/auto_scroll.svg")
                    val FILE: ResourceLocation = getRl("hollowengine:textures/gui/icons/file.svg")
                    val FILM: ResourceLocation = getRl("hollowengine:textures/gui/icons/film.svg")
                    val AUTOCOMPLETE_METHOD: ResourceLocation = getRl("hollowengine:textures/gui/icons/autocomplete_method.svg")
                    /**
                     * This is the .png error icon. Models.ERROR is the .gltf error model.
                     */
                    val ERROR: ResourceLocation = getRl("hollowengine:textures/gui/icons/error.png")
                    val MINIMIZE: ResourceLocation = getRl("hollowengine:textures/gui/icons/minimize.svg")
                    val COPY: ResourceLocation = getRl("hollowengine:textures/gui/icons/copy.svg")
                    val FOLDER_WORLD_OPEN: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_world_open.png")
                    val PERSON_B: ResourceLocation = getRl("hollowengine:textures/gui/icons/person_b.png")
                    val CREATE_FILE: ResourceLocation = getRl("hollowengine:textures/gui/icons/create_file.png")
                    val TYPES: ResourceLocation = getRl("hollowengine:textures/gui/icons/types.svg")
                    val CUT: ResourceLocation = getRl("hollowengine:textures/gui/icons/cut.png")
                    val CODEBLOCK_ERROR: ResourceLocation = getRl("hollowengine:textures/gui/icons/codeblock_error.svg")
                    val MOUSE: ResourceLocation = getRl("hollowengine:textures/gui/icons/mouse.png")
                    val RENAME: ResourceLocation = getRl("hollowengine:textures/gui/icons/rename.svg")
                    val RELOAD: ResourceLocation = getRl("hollowengine:textures/gui/icons/reload.svg")
                    val OPTIONS: ResourceLocation = getRl("hollowengine:textures/gui/icons/options.png")
                    val CLOSE_ALL: ResourceLocation = getRl("hollowengine:textures/gui/icons/close_all.png")
                    val PAUSE: ResourceLocation = getRl("hollowengine:textures/gui/icons/pause.svg")
                    val LIGHT_POINT: ResourceLocation = getRl("hollowengine:textures/gui/icons/light_point.svg")
                    val RUN: ResourceLocation = getRl("hollowengine:textures/gui/icons/run.png")
                    val LIGHT_SPOT: ResourceLocation = getRl("hollowengine:textures/gui/icons/light_spot.svg")
                    val FILE_MODEL: ResourceLocation = getRl("hollowengine:textures/gui/icons/file_model.svg")
                    val GLOBAL: ResourceLocation = getRl("hollowengine:textures/gui/icons/global.svg")
                    val FOLDER: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder.svg")
                    val CHRISTMAS_TREE: ResourceLocation = getRl("hollowengine:textures/gui/icons/christmas_tree.svg")
                    val WORLD: ResourceLocation = getRl("hollowengine:textures/gui/icons/world.svg")
                    val NBT: ResourceLocation = getRl("hollowengine:textures/gui/icons/nbt.svg")
                    val SEARCH: ResourceLocation = getRl("hollowengine:textures/gui/icons/search.svg")
                    val VISIBLE: ResourceLocation = getRl("hollowengine:textures/gui/icons/visible.svg")
                    val MATH: ResourceLocation = getRl("hollowengine:textures/gui/icons/math.svg")
                    val FILE_SOUND: ResourceLocation = getRl("hollowengine:textures/gui/icons/file_sound.png")
                    val LOOPS: ResourceLocation = getRl("hollowengine:textures/gui/icons/loops.svg")
                    val WARN: ResourceLocation = getRl("hollowengine:textures/gui/icons/warn.png")
                    val AUTORUNS: ResourceLocation = getRl("hollowengine:textures/gui/icons/autoruns.svg")
                    val TUTORIAL: ResourceLocation = getRl("hollowengine:textures/gui/icons/tutorial.svg")
                    val FILE_KTS: ResourceLocation = getRl("hollowengine:textures/gui/icons/file_kts.svg")
                    val FILE_ZIP: ResourceLocation = getRl("hollowengine:textures/gui/icons/file_zip.svg")
                    val CREATE_FOLDER: ResourceLocation = getRl("hollowengine:textures/gui/icons/create_folder.png")
                    val RECORDING: ResourceLocation = getRl("hollowengine:textures/gui/icons/recording.png")
                    val PLAYERS: ResourceLocation = getRl("hollowengine:textures/gui/icons/players.svg")
                    val ICON_1: ResourceLocation = getRl("hollowengine:textures/gui/icons/icon_1.png")
                    val ICON_2: ResourceLocation = getRl("hollowengine:textures/gui/icons/icon_2.png")
                    val POSE_EDITOR: ResourceLocation = getRl("hollowengine:textures/gui/icons/pose_editor.png")
                    val FOLDER_DATA: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_data.svg")
                    val LAYERS: ResourceLocation = getRl("hollowengine:textures/gui/icons/layers.svg")
                    val MOUSE_MIDDLE: ResourceLocation = getRl("hollowengine:textures/gui/icons/mouse_middle.png")
                    val PULSE: ResourceLocation = getRl("hollowengine:textures/gui/icons/pulse.svg")
                    val GENERAL: ResourceLocation = getRl("hollowengine:textures/gui/icons/general.svg")
                    val FOLDER_NPCS: ResourceLocation = getRl("hollowengine:textures/gui/icons/folder_npcs.svg")
                }
                /**
                 * Logo holds only logo/logo.svg, which is separate from Icons.LOGO.
                 */
                object Logo {
                    val LOGO: ResourceLocation = getRl("hollowengine:textures/gui/logo/logo.svg")
                }
                /**
                 * An underscored folder name becomes PascalCase, so npc_menu becomes NpcMenu. File
                 * names keep their underscores in the constant names.
                 */
                object NpcMenu {
                    val TRADE: ResourceLocation = getRl("hollowengine:textures/gui/npc_menu/trade.png")
                    val NICKNAME: ResourceLocation = getRl("hollowengine:textures/gui/npc_menu/nickname.png")
                    val CURSOR: ResourceLocation = getRl("hollowengine:textures/gui/npc_menu/cursor.png")
                    val BUTTON: ResourceLocation = getRl("hollowengine:textures/gui/npc_menu/button.png")
                    val QUESTS: ResourceLocation = getRl("hollowengine:textures/gui/npc_menu/quests.png")
                    val BACKGROUND: ResourceLocation = getRl("hollowengine:textures/gui/npc_menu/background.png")
                    val INVITE: ResourceLocation = getRl("hollowengine:textures/gui/npc_menu/invite.png")
                    val TALK: ResourceLocation = getRl("hollowengine:textures/gui/npc_menu/talk.png")
                    val CHARACTER: ResourceLocation = getRl("hollowengine:textures/gui/npc_menu/character.png")
                }
                /**
                 * Quests follows the same one-constant-per-file rule. Names that differ by a
                 * trailing word, such as QUEST, QUEST_BASE and QUEST_WIDE, point at different
                 * files.
                 */
                object Quests {
                    val PANEL: ResourceLocation = getRl("hollowengine:textures/gui/quests/panel.png")
                    val QUEST_ICON: ResourceLocation = getRl("hollowengine:textures/gui/quests/quest_icon.png")
                    val QUEST_MENU: ResourceLocation = getRl("hollowengine:textures/gui/quests/quest_menu.png")
                    val QUESTS_MENU: ResourceLocation = getRl("hollowengine:textures/gui/quests/quests_menu.png")
                    val INVENTORY_BUTTON: ResourceLocation = getRl("hollowengine:textures/gui/quests/inventory_button.png")
                    /**
                     * The _HOVERED entry is a separate file from INVENTORY_BUTTON. Renaming one
                     * does not rename the other.
                     */
                    val INVENTORY_BUTTON_HOVERED: ResourceLocation = getRl("hollowengine:textures/gui/quests/inventory_button_hovered.png")
                    val QUEST_TASK: ResourceLocation = getRl("hollowengine:textures/gui/quests/quest_task.png")
                    val NAME: ResourceLocation = getRl("hollowengine:textures/gui/quests/name.png")
                    val TASKS: ResourceLocation = getRl("hollowengine:textures/gui/quests/tasks.png")
                    /**
                     * QUEST_11 is listed before QUEST_10. The order is irrelevant, since each line
                     * only calls getRl on its own string.
                     */
                    val QUEST_11: ResourceLocation = getRl("hollowengine:textures/gui/quests/quest_11.png")
                    val QUEST_10: ResourceLocation = getRl("hollowengine:textures/gui/quests/quest_10.png")
                    val QUEST_LINE: ResourceLocation = getRl("hollowengine:textures/gui/quests/quest_line.png")
                    val SLOT: ResourceLocation = getRl("hollowengine:textures/gui/quests/slot.png")
                    val SLOT_ADD: ResourceLocation = getRl("hollowengine:textures/gui/quests/slot_add.png")
                    val CANCEL: ResourceLocation = getRl("hollowengine:textures/gui/quests/cancel.png")
                    val REWARDS: ResourceLocation = getRl("hollowengine:textures/gui/quests/rewards.png")
                    val EMPTY_MENU: ResourceLocation = getRl("hollowengine:textures/gui/quests/empty_menu.png")
                    val DESCRIPTION: ResourceLocation = getRl("hollowengine:textures/gui/quests/description.png")
                    val ACCEPT: ResourceLocation = getRl("hollowengine:textures/gui/quests/accept.png")
                    val QUEST_BASE: ResourceLocation = getRl("hollowengine:textures/gui/quests/quest_base.png")
                    val QUEST: ResourceLocation = getRl("hollowengine:textures/gui/quests/quest.png")
                    val QUEST_WIDE: ResourceLocation = getRl("hollowengine:textures/gui/quests/quest_wide.png")
                }
                /**
                 * Constant names here copy the file names letter for letter, so look them up by
                 * the file's own spelling. For example, backgriund.png gives BACKGRIUND and
                 * buttun.png gives BUTTUN. A trailing _1 comes from a separate file, such as
                 * butt_1.png next to butt.png.
                 */
                object Relationships {
                    val BUTT2_1: ResourceLocation = getRl("hollowengine:textures/gui/relationships/butt2_1.png")
                    val NICKNAME: ResourceLocation = getRl("hollowengine:textures/gui/relationships/nickname.png")
                    val RAP2: ResourceLocation = getRl("hollowengine:textures/gui/relationships/rap2.png")
                    val BUTT3_1: ResourceLocation = getRl("hollowengine:textures/gui/relationships/butt3_1.png")
                    val BUTT3: ResourceLocation = getRl("hollowengine:textures/gui/relationships/butt3.png")
                    val BUTT2: ResourceLocation = getRl("hollowengine:textures/gui/relationships/butt2.png")
                    val WO: ResourceLocation = getRl("hollowengine:textures/gui/relationships/wo.png")
                    val WW: ResourceLocation = getRl("hollowengine:textures/gui/relationships/ww.png")
                    val BUTT_1: ResourceLocation = getRl("hollowengine:textures/gui/relationships/butt_1.png")
                    val RAP: ResourceLocation = getRl("hollowengine:textures/gui/relationships/rap.png")
                    val BUTTUN_1: ResourceLocation = getRl("hollowengine:textures/gui/relationships/buttun_1.png")
                    val BACKGRIUND: ResourceLocation = getRl("hollowengine:textures/gui/relationships/backgriund.png")
                    val BUTTUN: ResourceLocation = getRl("hollowengine:textures/gui/relationships/buttun.png")
                    val WWO: ResourceLocation = getRl("hollowengine:textures/gui/relationships/wwo.png")
                    val STA_1: ResourceLocation = getRl("hollowengine:textures/gui/relationships/sta_1.png")
                    val BUTT: ResourceLocation = getRl("hollowengine:textures/gui/relationships/butt.png")
                    val SLOT: ResourceLocation = getRl("hollowengine:textures/gui/relationships/slot.png")
                    val MEME_1: ResourceLocation = getRl("hollowengine:textures/gui/relationships/meme_1.png")
                    val STA: ResourceLocation = getRl("hollowengine:textures/gui/relationships/sta.png")
                    val MEME: ResourceLocation = getRl("hollowengine:textures/gui/relationships/meme.png")
                    val CHARACTER: ResourceLocation = getRl("hollowengine:textures/gui/relationships/character.png")
                }
                /**
                 * The trailing digits come from the file names: trade_slot_1.png gives
                 * TRADE_SLOT_1.
                 */
                object Trades {
                    val PLUS_ICON: ResourceLocation = getRl("hollowengine:textures/gui/trades/plus_icon.png")
                    val EQUAL_ICON: ResourceLocation = getRl("hollowengine:textures/gui/trades/equal_icon.png")
                    val COUNTER: ResourceLocation = getRl("hollowengine:textures/gui/trades/counter.png")
                    val ENTITY_OVERLAY: ResourceLocation = getRl("hollowengine:textures/gui/trades/entity_overlay.png")
                    val RIGHT_BUTTON: ResourceLocation = getRl("hollowengine:textures/gui/trades/right_button.png")
                    val LEFT_BUTTON: ResourceLocation = getRl("hollowengine:textures/gui/trades/left_button.png")
                    val TRADE_ICON: ResourceLocation = getRl("hollowengine:textures/gui/trades/trade_icon.png")
                    val ADD_TRADE_ICON: ResourceLocation = getRl("hollowengine:textures/gui/trades/add_trade_icon.png")
                    val TRADE_ENTRY: ResourceLocation = getRl("hollowengine:textures/gui/trades/trade_entry.png")
                    val TRADE_MENU: ResourceLocation = getRl("hollowengine:textures/gui/trades/trade_menu.png")
                    val TRADE_SLOT_1: ResourceLocation = getRl("hollowengine:textures/gui/trades/trade_slot_1.png")
                    val TRADE_SLOT_2: ResourceLocation = getRl("hollowengine:textures/gui/trades/trade_slot_2.png")
                }
                /**
                 * These four files sit directly in textures/gui, so they are members of Gui itself
                 * and are built whenever Gui is first touched, even if none of its nested objects
                 * are used.
                 */
                val STOP: ResourceLocation = getRl("hollowengine:textures/gui/stop.png")
                val PLAY: ResourceLocation = getRl("hollowengine:textures/gui/play.png")
                val PRIVATE: ResourceLocation = getRl("hollowengine:textures/gui/private.png")
                val DIALOGUE_ICON: ResourceLocation = getRl("hollowengine:textures/gui/dialogue_icon.png")
            }
            /**
             * Item texture paths whose base names match the model entries in Models.Item. Only the
             * first folder of the path (textures versus models) tells them apart.
             */
            object Item {
                val STORYTELLER_DIM_TELEPORTER: ResourceLocation = getRl("hollowengine:textures/item/storyteller_dim_teleporter.png")
                val TARGET_SELECTOR: ResourceLocation = getRl("hollowengine:textures/item/target_selector.png")
                val CAMERA: ResourceLocation = getRl("hollowengine:textures/item/camera.png")
                val NPC_TOOL: ResourceLocation = getRl("hollowengine:textures/item/npc_tool.png")
            }
            /**
             * The singular Particle maps textures/particle. The plural Hollowengine.Particles maps
             * the top-level particles/ folder.
             */
            object Particle {
                val PARTICLES: ResourceLocation = getRl("hollowengine:textures/particle/particles.png")
                val CIRCLE: ResourceLocation = getRl("hollowengine:textures/particle/circle.png")
            }
        }
        /**
         * Ui maps the ui/ folder, whose files use .ui, .ktr and .hss extensions.
         */
        object Ui {
            object Elements {
                val XML_DEMO_BADGE: ResourceLocation = getRl("hollowengine:ui/elements/xml_demo_badge.ui")
            }
            object Examples {
                /**
                 * The two client_events files share a base name, so both keep their extension as a
                 * suffix, as the font pairs do.
                 */
                val CLIENT_EVENTS_KTR: ResourceLocation = getRl("hollowengine:ui/examples/client_events.ktr")
                val CLIENT_EVENTS_UI: ResourceLocation = getRl("hollowengine:ui/examples/client_events.ui")
            }
            object Styles {
                val XML_DEMO: ResourceLocation = getRl("hollowengine:ui/styles/xml_demo.hss")
            }
        }
        /**
         * SFD points at sfd.ser, which sits directly under the namespace root. It is the only
         * direct value of Hollowengine, so reading it builds Hollowengine and none of the nested
         * objects.
         */
        val SFD: ResourceLocation = getRl("hollowengine:sfd.ser")
    }
}

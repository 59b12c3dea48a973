package animation

/** A host activity that hands its mission component to the mission fragments it shows. */
interface MissionComponentProvider {
    val missionComponent: MissionComponent
}

package animation

/**
 * The mission screens' component: the mission graph (service, repository, assignment and task
 * event use cases) under the name MissionMainActivity holds it by.
 */
typealias MissionComponent = missiondi.MissionComponent
